/*
 * Binds one work row for the work_item_land layout in the same way as WorkItemBindingImpl, and
 * also marks the container selected when the work is selected. Setters store the Work or
 * MainViewModel, set a bit and request a rebind. executeBindings clears the mask under the lock,
 * forwards the values to the included common binding, sets the container's selected state,
 * attaches the click handler on a full invalidation, and then runs the child's pass. A click asks
 * the viewmodel to open the current work's id.
 */
package ru.selrano.productionworks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.generated.callback.OnClickListener;

public class WorkItemLandBindingImpl extends WorkItemLandBinding implements OnClickListener.Listener {

    /**
     * Slot 0 is the root container and slot 1 the binding of the included work_item_common.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"work_item_common"},
            new int[] {1},
            new int[] {R.layout.work_item_common});
        sViewsWithIds = null;
    }
    /**
     * Click handler with id 1, created once in the constructor; _internalCallbackOnClick ignores
     * the id.
     */
    private final android.view.View.OnClickListener mCallback4;

    public WorkItemLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkItemLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the included binding.
        super(bindingComponent, root, 1
            , (ru.selrano.productionworks.databinding.WorkItemCommonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemContainer.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so on its own it reapplies
                // setViewmodel1, setWork1, the selected state and the listener; the child is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending pass counts here, because executeBindings finishes by running it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 3 are handled; any other id returns false.
        if (5 == variableId) {
            setWork((ru.selrano.productionworks.data.Work) variable);
        }
        else if (3 == variableId) {
            setViewmodel((ru.selrano.productionworks.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWork(@Nullable ru.selrano.productionworks.data.Work Work) {
        this.mWork = Work;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xa, which forwards the work and recomputes the selected
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable ru.selrano.productionworks.ui.main.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding, which observes the profile LiveData, is given the same lifecycle
        // owner.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((ru.selrano.productionworks.databinding.WorkItemCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(ru.selrano.productionworks.databinding.WorkItemCommonBinding Common, int fieldId) {
        // Field id 0 on the child sets bit 0x1, which none of the masks in executeBindings test;
        // it keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selrano.productionworks.data.Work work = mWork;
        boolean workSelected = false;
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xaL) != 0) {



                // With no work, workSelected stays false and the container is shown unselected.
                // Example: a work whose getSelected() returns true leads to setSelected(true) on
                // the pass after setWork.
                if (work != null) {
                    // read work.selected
                    workSelected = work.getSelected();
                }
        }
        // Forwarding marks the child dirty; executeBindingsOn at the end applies the change in the
        // same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            common.setViewmodel1(viewmodel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            common.setWork1(work);
            this.itemContainer.setSelected(workSelected);
        }
        // Only a full invalidation attaches the listener. The handler reads the fields at click
        // time, so later changes to the work or the viewmodel need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemContainer.setOnClickListener(mCallback4);
        }
        executeBindingsOn(common);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // work != null
        boolean workJavaLangObjectNull = false;
        // work
        ru.selrano.productionworks.data.Work work = mWork;
        // viewmodel
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        workJavaLangObjectNull = (work) != (null);
        // Nothing happens unless both a work and a viewmodel are set; the view argument is unused.
        if (workJavaLangObjectNull) {


            if (viewmodelJavaLangObjectNull) {
                // read work.id
                viewmodel.openWork(work.getId());
            }
        }
    }
    /**
     * The initial all-ones value is replaced with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): work
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
