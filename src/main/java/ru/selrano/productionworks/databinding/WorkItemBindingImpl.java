/*
 * Binds one work row whose root container includes the common work layout, and hands the Work and
 * MainViewModel set on it to the included WorkItemCommonBinding, which renders the fields. Setters
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask under the instance lock, then applies only the parts whose bits were set, ending
 * with the child's own pass. A click on the container reads the current work and viewmodel and
 * asks the viewmodel to open that work's id.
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

public class WorkItemBindingImpl extends WorkItemBinding implements OnClickListener.Listener {

    /**
     * The root view, slot 0, includes work_item_common, and that include's binding fills slot 1 of
     * the two-slot array that mapBindings builds.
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
     * Created once in the constructor with this binding as listener and id 1;
     * _internalCallbackOnClick does not check the id.
     */
    private final android.view.View.OnClickListener mCallback1;

    public WorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included common binding observed slot 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ru.selrano.productionworks.databinding.WorkItemCommonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemContainer.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass, because every mask tested in executeBindings
                // contains it. The child is invalidated too, so its own fields are rebound.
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
        // Pending work in the included binding counts as pending here, because this binding's pass
        // ends by executing it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 3 are the only variables this binding accepts; any other id returns false and
        // changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 5, then schedules the rebind; the new work reaches the common binding
        // in the next executeBindings, under mask 0xa.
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
        // Forwarded so that the included binding, which observes the viewmodel's profile LiveData,
        // uses the same lifecycle owner.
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
        // Only field id 0 on the included binding sets bit 0x1. No mask in executeBindings tests
        // that bit, so it only keeps hasPendingBindings true until the next pass clears the mask.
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
            // Copying and zeroing the mask under one lock means a setter called during this pass
            // sets fresh bits for the following pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.selrano.productionworks.data.Work work = mWork;
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel = mViewmodel;

        // Mask 0xc means the viewmodel changed or there was a full invalidation, and 0xa means the
        // work changed or there was a full invalidation. Example: after setWork alone the mask is
        // 0x2, so setWork1 runs, while setViewmodel1 and the listener step are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            common.setViewmodel1(viewmodel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            common.setWork1(work);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemContainer.setOnClickListener(mCallback1);
        }
        // Runs the child's pending pass now, after the setters above have marked it dirty.
        executeBindingsOn(common);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.selrano.productionworks.data.Work work = mWork;
        // work != null
        boolean workJavaLangObjectNull = false;
        // viewmodel
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        workJavaLangObjectNull = (work) != (null);
        // The work is opened only when both the work and the viewmodel are non-null; sourceId and
        // the clicked view are not used.
        if (workJavaLangObjectNull) {


            if (viewmodelJavaLangObjectNull) {
                // read work.id
                viewmodel.openWork(work.getId());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): work
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
