package ru.selrano.productionworks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.ui.login.LoginViewModel;

/**
 * Concrete binding for the login screen: while the viewmodel is loading the progress bar shows and
 * the login button is disabled, and the message text follows the viewmodel's message. Clicks are
 * set up by LoginFragment itself.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no expressions take slots 4 to 12, after the root and the three bound
    // views.
    sViewsWithIds.put(R.id.settingsBtn, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.loginControls, 6);
    sViewsWithIds.put(R.id.textInputLayout, 7);
    sViewsWithIds.put(R.id.tvLogin, 8);
    sViewsWithIds.put(R.id.passwordInputLayout, 9);
    sViewsWithIds.put(R.id.tvPassword, 10);
    sViewsWithIds.put(R.id.loginControls1, 11);
    sViewsWithIds.put(R.id.change_center, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set so the binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the bindings array size: the root at 0, the bound views at 1 to 3 and the id-only
    // views at 4 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: 0 loading, 1 message.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[1]
      , (android.widget.Button) bindings[12]
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.ImageButton) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      );
    // The layout tags were only needed by mapBindings to find the bound views, and they are
    // cleared once mapped.
    this.btLogin.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLogin.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    // This schedules the first full bind; until it runs, mDirtyFlags stays non-zero and
    // hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 loading, 0x2 message, 0x4 viewmodel, 0x8 full rebind; 0x10 and 0x20 are
        // branch bits for the loading test.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is viewmodel, the same id passed to notifyPropertyChanged; any other id returns false
    // so the caller knows the variable was not taken.
    if (3 == variableId) {
      setViewmodel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 is in both block masks, 0xd and 0xe, so a new viewmodel re-reads both loading and
      // message.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateLiveDataRegistration slots in executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        // The cast holds because slot 0 is only ever registered with viewmodel.getLoading().
        return onChangeViewmodelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a change of the LiveData value itself, marks loading dirty; returning true
      // schedules a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMessage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings({"unchecked","deprecation"})
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits for
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // field definitions
    // viewmodel.loading
    LiveData<Boolean> viewmodelLoading = null;
    LoginViewModel viewmodel = mViewmodel;
    // viewmodel.loading.getValue()
    Boolean viewmodelLoadingGetValue = null;
    boolean viewmodelLoadingGetValueBoolean = false;
    // !viewmodel.loading.getValue()
    boolean viewmodelLoadingGetValueBooleanNot = false;
    // viewmodel.loading.getValue() ? View.VISIBLE : View.GONE
    int viewmodelLoadingViewVISIBLEViewGONE = 0;
    // viewmodel.message
    MutableLiveData<String> viewmodelMessage = null;
    // viewmodel.message.getValue()
    String viewmodelMessageGetValue = null;

    // 0xf covers every input bit, so none of the values are read when nothing changed.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is loading 0x1, viewmodel 0x4 and full rebind 0x8, so a message change alone does not
      // re-read loading.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewmodel != null) {
          viewmodelLoading = viewmodel.getLoading();
        }
        // Registration is updated even with a null LiveData, so a replaced or removed viewmodel
        // stops the old observer.
        updateLiveDataRegistration(0, viewmodelLoading);
        if (viewmodelLoading != null) {
          viewmodelLoadingGetValue = viewmodelLoading.getValue();
        }
        // A null loading value unboxes to false: the spinner hides and the button is enabled.
        viewmodelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewmodelLoadingGetValueBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        viewmodelLoadingGetValueBooleanNot = !viewmodelLoadingGetValueBoolean;
        // With loading true the button is disabled and the spinner VISIBLE; with false or null the
        // button is enabled and the spinner GONE.
        viewmodelLoadingViewVISIBLEViewGONE = ((viewmodelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0xe is message 0x2, viewmodel 0x4 and full rebind 0x8.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewmodel != null) {
          viewmodelMessage = viewmodel.getMessage();
        }
        updateLiveDataRegistration(1, viewmodelMessage);
        if (viewmodelMessage != null) {
          viewmodelMessageGetValue = viewmodelMessage.getValue();
        }
      }
    }
    // Views are written only after every value is read, under the same masks as the reads.
    if ((dirtyFlags & 0xdL) != 0) {

      this.btLogin.setEnabled(viewmodelLoadingGetValueBooleanNot);
      this.pbLogin.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null message, from a null viewmodel, LiveData or value, clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewmodelMessageGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel.loading
      flag 1 (0x2L): viewmodel.message
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewmodel.loading.getValue() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewmodel.loading.getValue() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
