/*
 * Implements the work-center binding by watching three LiveData values of the
 * CardReaderListViewModel: the reader list, the selected item id and the loading flag. Each source
 * sits in its own observed slot and sets its own bit in mDirtyFlags when it changes. The view
 * model setter and invalidateAll set further bits, and executeBindings uses masks to update only
 * the views that depend on what changed. The list goes to the RecyclerView, the selection decides
 * whether the apply button shows, and the loading flag drives the refresh spinner. Pull-to-refresh
 * calls loadReaders, and the apply button calls applyCardReader.
 */
package ru.selrano.productionworks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.data.CardReader;
import ru.selrano.productionworks.ui.login.CardReaderListViewModel;

public class FragmentWorkCenterBindingImpl extends FragmentWorkCenterBinding implements ru.selrano.productionworks.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The app bar and the toolbar have ids but no bound expressions, so they are mapped to slots 4
   * and 5 explicitly.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Cached refresh listener, created once and then pointed at whichever view model is current, so
   * a rebind does not allocate a new one.
   */
  @Nullable
  private OnRefreshListenerImpl mViewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
  // listeners
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 reader list changed, 0x2 selected id changed, 0x4 loading flag changed, 0x8 view
   * model replaced, 0x10 full rebind.
   */
  private long mDirtyFlags = -1L;
  public FragmentWorkCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWorkCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots match the three LiveData sources. The bindings array holds 0 root, 1
    // swipe-refresh layout, 2 list, 3 apply button, 4 app bar and 5 toolbar.
    super(bindingComponent, root, 3
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (android.widget.Button) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.applyCenter.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.workCenterList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask that executeBindings checks, so every view is rebound
        // afterwards, including the click listener.
        mDirtyFlags = 0x10L;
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
    // Only the view model id 3 belongs to this layout; any other id returns false, and a value of
    // the wrong type fails the cast.
    if (3 == variableId) {
      setViewmodel((CardReaderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CardReaderListViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Setting 0x8 makes executeBindings read all three LiveData properties again from the new
      // model and register observers on them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Each handler marks only its
    // own bit, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCardReaderItems((androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.CardReader>>) object, fieldId);
      case 1 :
        return onChangeViewmodelSelectedItemId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelCardReaderItems(androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.CardReader>> ViewmodelCardReaderItems, int fieldId) {
    // Only field id 0 marks the binding dirty; any other id returns false, and no rebind follows.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelSelectedItemId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectedItemId, int fieldId) {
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
  private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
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
      // Snapshot and clear under the lock, so changes that arrive during this pass are kept for
      // the next one.
      mDirtyFlags = 0;
    }
    // field definitions
    // viewmodel.dataLoading
    LiveData<Boolean> viewmodelDataLoading = null;
    CardReaderListViewModel viewmodel = mViewmodel;
    // viewmodel.dataLoading.getValue()
    Boolean viewmodelDataLoadingGetValue = null;
    // viewmodel.selectedItemId.getValue() == null ? View.GONE : View.VISIBLE
    int viewmodelSelectedItemIdGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
    // viewmodel.selectedItemId
    MutableLiveData<Integer> viewmodelSelectedItemId = null;
    // viewmodel.selectedItemId.getValue()
    Integer viewmodelSelectedItemIdGetValue = null;
    // viewmodel.cardReaderItems.getValue()
    List<CardReader> viewmodelCardReaderItemsGetValue = null;
    // viewmodel.cardReaderItems
    LiveData<List<CardReader>> viewmodelCardReaderItems = null;
    boolean viewmodelDataLoadingGetValueBoolean = false;
    OnRefreshListenerImpl viewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
    // viewmodel.selectedItemId.getValue() == null
    boolean viewmodelSelectedItemIdGetValueJavaLangObjectNull = false;

    // 0x1f covers every bit; if none is set, no value is recomputed.
    if ((dirtyFlags & 0x1fL) != 0) {

      // Mask 0x19 means a list change, a new view model or a full rebind.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewmodel != null) {
          viewmodelCardReaderItems = viewmodel.getCardReaderItems();
        }
        // Registering the current LiveData, which may be a new one, replaces the observer in slot
        // 0. With a null view model, null is registered and the list receives null.
        updateLiveDataRegistration(0, viewmodelCardReaderItems);
        if (viewmodelCardReaderItems != null) {
          viewmodelCardReaderItemsGetValue = viewmodelCardReaderItems.getValue();
        }
      }
      // Example: when selectedItemId holds 5, the null test is false and the button gets
      // View.VISIBLE. A null value or a null view model gives View.GONE.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewmodel != null) {
          viewmodelSelectedItemId = viewmodel.getSelectedItemId();
        }
        updateLiveDataRegistration(1, viewmodelSelectedItemId);
        if (viewmodelSelectedItemId != null) {
          viewmodelSelectedItemIdGetValue = viewmodelSelectedItemId.getValue();
        }

        viewmodelSelectedItemIdGetValueJavaLangObjectNull = (viewmodelSelectedItemIdGetValue) == (null);
        if((dirtyFlags & 0x1aL) != 0) {
            if(viewmodelSelectedItemIdGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // the apply button stays hidden until a reader is selected
        viewmodelSelectedItemIdGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelSelectedItemIdGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if((dirtyFlags & 0x18L) != 0) {

            // setValue returns the listener itself for a non-null model. With a null view model
            // the local stays null, and the refresh listener is removed further down.
            if (viewmodel != null) {
                // read viewmodel::loadReaders
                viewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewmodel));
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewmodel != null) {
          viewmodelDataLoading = viewmodel.getDataLoading();
        }
        updateLiveDataRegistration(2, viewmodelDataLoading);
        if (viewmodelDataLoading != null) {
          viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
        }
        // safeUnbox turns a null Boolean into false, so an unset loading value, or no view model,
        // stops the spinner.
        viewmodelDataLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDataLoadingGetValue);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.applyCenter.setVisibility(viewmodelSelectedItemIdGetValueJavaLangObjectNullViewGONEViewVISIBLE);
    }
    // The apply button's click listener never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {

      this.applyCenter.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.swipeRefreshLayout.setRefreshing(viewmodelDataLoadingGetValueBoolean);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.swipeRefreshLayout.setOnRefreshListener(viewmodelLoadReadersAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Hands the current list to CardReaderAdapterKt.setItems for the RecyclerView, passing null
      // when no value is available.
      ru.selrano.productionworks.ui.login.CardReaderAdapterKt.setItems(this.workCenterList, viewmodelCardReaderItemsGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    ru.selrano.productionworks.ui.login.CardReaderListViewModel viewmodel = mViewmodel;



    // The view model is copied to a local before the null check, so it cannot change between the
    // check and the call. With no view model the click does nothing.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




      viewmodel.applyCardReader();
    }
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
      private ru.selrano.productionworks.ui.login.CardReaderListViewModel value;
      /**
       * Returning null for a null model lets the binding install no listener rather than one that
       * would hit a null value in onRefresh.
       */
      public OnRefreshListenerImpl setValue(ru.selrano.productionworks.ui.login.CardReaderListViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
    @Override
    public void onRefresh(){




      // Relies on setValue having received a non-null model, which is the only case in which the
      // binding installs this listener.
      value.loadReaders();
    }
  }
}
