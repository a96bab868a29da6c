/*
 * Keeps a bit set of pending changes, with one bit for each observed LiveData plus bits for the
 * viewmodel and for a full rebind, and rebuilds only the views those bits touch. Changes in the
 * items, profile and loading LiveData arrive through onFieldChange, which sets their bits.
 * setViewmodel and invalidateAll set the other bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, registers each LiveData it reads from the current
 * viewmodel, and pushes the values into the views.
 */
package ru.selrano.productionworks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selrano.productionworks.R;

/**
 * Binds MainViewModel to the phone main layout: spinner state and refresh listener on the swipe
 * layout, profile name as toolbar subtitle, works list items.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The app bar has an id but no expression; it takes the fixed slot 4 of the bindings
        // array, and the constructor casts it at that index.
        sViewsWithIds.put(R.id.appBarLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnRefreshListenerImpl mViewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // runtime flag fields for 3 observable fields
    private long mDirtyFlags = -1L;
    
    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 items, 1
     * profile, 2 dataLoading. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.Work>>) object, fieldId);
                break;
            case 1:
                result = onChangeViewmodelProfile((androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile>) object, fieldId);
                break;
            case 2:
                result = onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.Work>> ViewmodelItems, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Any other id is ignored
        // and returns false.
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
    private boolean onChangeViewmodelProfile(androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile> ViewmodelProfile, int fieldId) {
        // Sets bit 0x2, which feeds only the toolbar subtitle.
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
        // Sets bit 0x4, which drives only the refreshing state of the swipe layout.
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

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root at 0, bound views at 1 to 3, the id-only app bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three registration slots used in executeBindings. The views are taken from
        // their fixed slots and passed in the order the parent constructor declares them.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        this.worksList.setTag(null);
        // Only the root keeps a tag after the mapped views have theirs cleared above.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even though no
        // LiveData has fired yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so every
                // view updates. Assigning instead of OR-ing drops any bits already pending,
                // because the full pass covers them.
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
        if (3 == variableId) {
            setViewmodel((ru.selrano.productionworks.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ru.selrano.productionworks.ui.main.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new viewmodel, or null, rebinds all views and
            // moves each LiveData registration to the new viewmodel's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProfileFIO = null;
        java.util.List<ru.selrano.productionworks.data.Work> viewmodelItemsValue = null;
        androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile> viewmodelProfile = null;
        androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.Work>> viewmodelItems = null;
        boolean viewmodelDataLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        ru.selrano.productionworks.data.Profile viewmodelProfileValue = null;
        OnRefreshListenerImpl viewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel = mViewmodel;

        // 0x18 covers only the viewmodel and full-rebind bits, because the listener depends on
        // which viewmodel is set and not on any LiveData value.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null viewmodel the local stays null and the swipe layout gets a null
                // listener. Otherwise the cached instance is created once, pointed at the current
                // viewmodel, and returned by setValue.
                if (viewmodel != null) {
                    // read viewmodel::loadWorks
                    viewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewmodel));
                }
        }
        // Example: only items fire, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so this block and
        // the adapter update run, while the profile, loading and listener blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                // Registration runs even when viewmodelItems is null, so slot 0 stops following
                // the LiveData of a previous viewmodel.
                updateLiveDataRegistration(0, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsValue = viewmodelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.profile
                    viewmodelProfile = viewmodel.getProfile();
                }
                updateLiveDataRegistration(1, viewmodelProfile);


                if (viewmodelProfile != null) {
                    // read viewmodel.profile.getValue()
                    viewmodelProfileValue = viewmodelProfile.getValue();
                }


                // A missing profile LiveData, or one with no value yet, leaves the subtitle null.
                if (viewmodelProfileValue != null) {
                    // read viewmodel.profile.getValue().FIO
                    viewmodelProfileFIO = viewmodelProfileValue.getFIO();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
                updateLiveDataRegistration(2, viewmodelDataLoading);


                // A null loading value unboxes to false, so the spinner stops.
                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.getValue()
                    viewmodelDataLoadingValue = ViewDataBinding.safeUnbox(viewmodelDataLoading.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a new loading value, a new viewmodel or a full rebind (bits 0x4, 0x8,
            // 0x10).
            this.swipeRefreshLayout.setRefreshing(viewmodelDataLoadingValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(viewmodelLoadWorksAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setSubtitle(viewmodelProfileFIO);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is null when the viewmodel, its items LiveData or that LiveData's value is
            // missing.
            ru.selrano.productionworks.ui.main.WorksAdapterKt.setItems(this.worksList, viewmodelItemsValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel.profile
        flag 2 (0x4L): viewmodel.dataLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private ru.selrano.productionworks.ui.main.MainViewModel value;
        /**
         * Returns null for a null viewmodel, so the caller installs no listener instead of one
         * bound to nothing.
         */
        public OnRefreshListenerImpl setValue(ru.selrano.productionworks.ui.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // executeBindings calls setValue only with a non-null viewmodel, so value is set
            // whenever this listener is installed.
            this.value.loadWorks();
        }
    }
}
