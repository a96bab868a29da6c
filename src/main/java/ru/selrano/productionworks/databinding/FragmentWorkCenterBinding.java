/*
 * Declares the typed view holder for the fragment_work_center layout. It exposes the app bar, the
 * apply button, the swipe-refresh container, the toolbar and the list as final fields, plus one
 * bindable CardReaderListViewModel. The setter is abstract, so a concrete subclass can record the
 * change and schedule a rebind, while the getter returns the last stored value. Instances come
 * from the static inflate and bind factories, which find the layout by its resource id.
 */
package ru.selrano.productionworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.ui.login.CardReaderListViewModel;

public abstract class FragmentWorkCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView workCenterList;

  @Bindable
  protected CardReaderListViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will watch. The
   * view arguments are stored once and never reassigned.
   */
  protected FragmentWorkCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button applyCenter, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, RecyclerView workCenterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.applyCenter = applyCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.workCenterList = workCenterList;
  }

  public abstract void setViewmodel(@Nullable CardReaderListViewModel viewmodel);

  @Nullable
  public CardReaderListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot decides whether the inflated root is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCenterBinding>inflateInternal(inflater, R.layout.fragment_work_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false, so the caller must add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCenterBinding>inflateInternal(inflater, R.layout.fragment_work_center, null, false, component);
  }

  @NonNull
  public static FragmentWorkCenterBinding bind(@NonNull View view) {
    // Uses the default binding component; the cast holds only if the view is the root of a
    // fragment_work_center layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is the only difference from the non-deprecated overload, which
    // supplies the default component.
    return (FragmentWorkCenterBinding)bind(component, view, R.layout.fragment_work_center);
  }
}
