/*
 * Declares the typed view holder for the login_fragment layout. Twelve views are exposed as final
 * fields next to one bindable LoginViewModel. A concrete subclass supplies setViewmodel so it can
 * store the model and schedule a rebind, and the getter returns the last stored value. Callers
 * create instances with the inflate overloads, or attach to a view that is already inflated with
 * bind.
 */
package ru.selrano.productionworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button changeCenter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout loginControls;

  @NonNull
  public final ConstraintLayout loginControls1;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextInputEditText tvPassword;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The twelve view arguments must come in the same order as the fields they fill. Each is stored
   * once and never reassigned.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, Button changeCenter, ImageView imageView, ConstraintLayout loginControls,
      ConstraintLayout loginControls1, TextInputLayout passwordInputLayout, ProgressBar pbLogin,
      ImageButton settingsBtn, TextInputLayout textInputLayout, TextInputEditText tvLogin,
      TextView tvMessage, TextInputEditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.changeCenter = changeCenter;
    this.imageView = imageView;
    this.loginControls = loginControls;
    this.loginControls1 = loginControls1;
    this.passwordInputLayout = passwordInputLayout;
    this.pbLogin = pbLogin;
    this.settingsBtn = settingsBtn;
    this.textInputLayout = textInputLayout;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvPassword = tvPassword;
  }

  /**
   * Null is accepted and leaves the layout with no model.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the login_fragment resource id and casts the result to this type. The component
    // argument is the only difference from the non-deprecated overload.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating; the cast assumes the view is the root of a
    // login_fragment layout.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
