/*
 * Renders one Work into the common work layout and shows or hides one row according to the
 * viewmodel's profile. mapBindings fills 16 slots, which the constructor hands to named fields.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings clears the mask under the
 * lock, reads every Work getter once when the work bit or a full invalidation is set, and writes
 * the texts and the indicator colour. Separately, when the viewmodel, a profile emission or a full
 * invalidation is marked, it re-registers the profile LiveData in local field 0 and sets
 * textView9's visibility from singleEmployee.
 */
package ru.selrano.productionworks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selrano.productionworks.R;

public class WorkItemCommonBindingImpl extends WorkItemCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes here. The five views listed are located by id and take slots 11 to 15, after
        // the root in slot 0 and the tagged views in slots 1 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.imageView18, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.delimiter, 15);
    }
    /**
     * Views with bound values but no public field, named by their slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public WorkItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, ten bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WorkItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order; for example, orderNum is slot 1, textView6
        // slot 2, textView7 slot 3, textView9 slot 5, textView5 slot 7 and statusIndicator slot 8.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (ru.selrano.productionworks.ui.view.CircleIndicator) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the mapped bound views in slots 0 to 10 are cleared; the views found by id
        // in slots 11 to 15 are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderNum.setTag(null);
        this.statusIndicator.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks that executeBindings tests, 0xa and 0xd, so it
                // makes every part recompute.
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
        // Ids 6 and 4, which differ from the parent's 5 and 3, are the only ones accepted; any
        // other id returns false.
        if (6 == variableId) {
            setWork1((ru.selrano.productionworks.data.Work) variable);
        }
        else if (4 == variableId) {
            setViewmodel1((ru.selrano.productionworks.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWork1(@Nullable ru.selrano.productionworks.data.Work Work1) {
        this.mWork1 = Work1;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xa only, so the next pass recomputes the texts and the
            // indicator colour from the new work but leaves the visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewmodel1(@Nullable ru.selrano.productionworks.ui.main.MainViewModel Viewmodel1) {
        this.mViewmodel1 = Viewmodel1;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xd, so a new viewmodel makes the next pass re-read its
            // profile and re-register the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds whichever profile LiveData executeBindings last registered,
                // which is what makes this cast hold.
                return onChangeViewmodel1Profile((androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel1Profile(androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile> Profile, int fieldId) {
        // Field id 0 sets the profile bit 0x1, which only mask 0xd tests, so an emission refreshes
        // just textView9's visibility.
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
            // Snapshot and clear under the lock, so setters or emissions that arrive during the
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the work bit is set but work1 is null, these defaults are what gets written: null for
        // every text and 0 for the indicator colour.
        java.lang.String workRcName = null;
        int workStatusColor = 0;
        java.lang.String workProcessName = null;
        java.lang.String workProdOperationName = null;
        java.lang.String workMadeRatio = null;
        java.lang.String workPeriod = null;
        ru.selrano.productionworks.data.Work work1 = mWork1;
        java.lang.String workStatus = null;
        java.lang.String workOrderDisplay = null;
        ru.selrano.productionworks.ui.main.MainViewModel viewmodel1 = mViewmodel1;
        java.lang.String workEmployeeFio = null;
        androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Profile> viewmodel1Profile = null;
        boolean viewmodel1ProfileGetValueSingleEmployee = false;
        int viewmodel1ProfileGetValueSingleEmployeeViewGONEViewVISIBLE = 0;
        ru.selrano.productionworks.data.Profile viewmodel1ProfileGetValue = null;

        // Mask 0xa: the work changed or there was a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {



                if (work1 != null) {
                    // read work.rcName
                    workRcName = work1.getRcName();
                    // read work.statusColor
                    workStatusColor = work1.getStatusColor();
                    // read work.processName
                    workProcessName = work1.getProcessName();
                    // read work.prodOperationName
                    workProdOperationName = work1.getProdOperationName();
                    // read work.madeRatio
                    workMadeRatio = work1.getMadeRatio();
                    // read work.period
                    workPeriod = work1.getPeriod();
                    // read work.status
                    workStatus = work1.getStatus();
                    // read work.orderDisplay
                    workOrderDisplay = work1.getOrderDisplay();
                    // read work.employeeFio
                    workEmployeeFio = work1.getEmployeeFio();
                }
        }
        // Mask 0xd: a profile emission, a new viewmodel or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel1 != null) {
                    // read viewmodel.profile
                    viewmodel1Profile = viewmodel1.getProfile();
                }
            // Points local field 0 at the current profile LiveData, or at null when the viewmodel
            // or its profile is missing, so that later emissions set bit 0x1.
            updateLiveDataRegistration(0, viewmodel1Profile);


            if (viewmodel1Profile != null) {
                // read viewmodel.profile.getValue()
                viewmodel1ProfileGetValue = viewmodel1Profile.getValue();
            }


            // Example: a profile value with singleEmployee true gives View.GONE; false, a null
            // value or a null profile all leave the flag false and give View.VISIBLE.
            if (viewmodel1ProfileGetValue != null) {
                // read viewmodel.profile.getValue().singleEmployee
                viewmodel1ProfileGetValueSingleEmployee = viewmodel1ProfileGetValue.getSingleEmployee();
            }
            // Bits 0x20 and 0x10 only record in the local copy which branch was taken; neither
            // mask below tests them, and the visibility is computed from the boolean itself.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodel1ProfileGetValueSingleEmployee) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.profile.getValue().singleEmployee ? View.GONE : View.VISIBLE
                viewmodel1ProfileGetValueSingleEmployeeViewGONEViewVISIBLE = ((viewmodel1ProfileGetValueSingleEmployee) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view gets the value read above from the same snapshot of work1; statusIndicator
        // goes through CircleIndicatorKt.setCiColor instead of the TextView adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, workMadeRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workProdOperationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, workEmployeeFio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, workPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, workOrderDisplay);
            ru.selrano.productionworks.ui.view.CircleIndicatorKt.setCiColor(this.statusIndicator, workStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, workStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, workProcessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, workRcName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // textView9 is the only view that depends on the profile.
            this.textView9.setVisibility(viewmodel1ProfileGetValueSingleEmployeeViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.profile
        flag 1 (0x2L): work
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.profile.getValue().singleEmployee ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.profile.getValue().singleEmployee ? View.GONE : View.VISIBLE
    flag mapping end*/
}
