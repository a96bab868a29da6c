/*
 * Binds the work-detail screen's views to a WorkDetailViewModel and forwards three button clicks
 * back to it. setViewmodel stores the model and marks it dirty. Each LiveData the model exposes is
 * observed under a slot number 0–10, and a change in slot n sets bit 1<<n of mDirtyFlags through
 * onFieldChange. executeBindings then takes a snapshot of those bits, clears them, and uses a mask
 * per view group so that only the affected views are refreshed. Every access to mDirtyFlags
 * happens under the lock on this, while the view updates happen outside it.
 */
package ru.selrano.productionworks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selrano.productionworks.R;

public class WorkDetailFragmentBindingImpl extends WorkDetailFragmentBinding implements ru.selrano.productionworks.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array. Slots 23–31 come after slots 0–22, which hold the views that expressions update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.ll1, 24);
        sViewsWithIds.put(R.id.imageView18, 25);
        sViewsWithIds.put(R.id.textView8, 26);
        sViewsWithIds.put(R.id.textView9, 27);
        sViewsWithIds.put(R.id.ll2, 28);
        sViewsWithIds.put(R.id.delimiter, 29);
        sViewsWithIds.put(R.id.production, 30);
        sViewsWithIds.put(R.id.view, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views held only by slot number (mboundView13 is bindings[13]), because executeBindings
     * updates them but they are not passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a source id (1, 2 or 3) that _internalCallbackOnClick
     * switches on. They are created once here and attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated view tree and fills a 32-slot array, indices 0–31, covering
     * both the expression-bound views and those listed in sViewsWithIds.
     */
    public WorkDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observed LiveData slots, the localFieldIds 0–10 that
     * onFieldChange handles. The casts assume the layout puts the expected view type in each slot.
     */
    private WorkDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[29]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (ru.selrano.productionworks.ui.view.CircleIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[14]
            );
        // Clears the tag each bound view carried so that mapBindings could locate its slot.
        this.attachedFiles.setTag(null);
        this.constraintLayout.setTag(null);
        this.fillForm.setTag(null);
        this.finishWork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notes.setTag(null);
        this.notesContent.setTag(null);
        this.pauseWork.setTag(null);
        this.productionContent.setTag(null);
        this.startWork.setTag(null);
        this.statusIndicator.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.toolbar.setTag(null);
        this.view3.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 1);
        mCallback7 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Until it runs, views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000, because every section mask in executeBindings contains bit
     * 12. One pending full pass therefore already covers every view, and any narrower bits become
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * A non-zero mask means executeBindings still has work to do. The read is locked so it agrees
     * with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, belongs to this layout. Any other id returns false so
     * callers know it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewmodel
        if (3 == variableId) {
            setViewmodel((ru.selrano.productionworks.ui.detail.WorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 appears in every section mask (0x18xx, 0x19xx, 0x1axx, 0x1cxx), so the next pass
     * re-fetches every LiveData from the new model and re-registers observers on it. A null model
     * makes every Boolean read false (views GONE, buttons enabled) and every text null.
     */
    public void setViewmodel(@Nullable ru.selrano.productionworks.ui.detail.WorkDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Returning
     * true tells the superclass the change is relevant and a rebind is needed. Unknown slots
     * return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsDataAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowProcessDescr((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelFilesLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelWork((androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Work>) object, fieldId);
            case 5 :
                return onChangeViewmodelFiles((androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.DocumentFile>>) object, fieldId);
            case 6 :
                return onChangeViewmodelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAttachmentCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowVerChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelShowDescr((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification for a whole-value change, is acted on. It sets the slot's
     * bit, here 0x1 for slot 0; the other ten handlers below work the same way with their own bit.
     */
    private boolean onChangeViewmodelIsDataAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowProcessDescr(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowProcessDescr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilesLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelFilesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the largest section: eleven views (ten texts and the status colour) all come
     * from the one Work value.
     */
    private boolean onChangeViewmodelWork(androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Work> ViewmodelWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFiles(androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.DocumentFile>> ViewmodelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAttachmentCount(androidx.lifecycle.LiveData<java.lang.String> ViewmodelAttachmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowVerChange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowVerChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDescr(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowDescr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Example: the title LiveData emits, onFieldChange(1, …,
     * 0) sets 0x2, and here 0x2 & 0x1802 is non-zero, so the title is re-read and set on the
     * toolbar. Meanwhile 0x2 & 0x1801 is 0, so the container's visibility is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.selrano.productionworks.data.DocumentFile> viewmodelFilesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.selrano.productionworks.data.DocumentFile>> viewmodelFiles = null;
        boolean viewmodelDataLoadingGetValueSafeUnbox = false;
        java.lang.String viewmodelAttachmentCountGetValue = null;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.String viewmodelSubTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsDataAvailable = null;
        boolean viewmodelIsDataAvailableGetValue = false;
        androidx.lifecycle.LiveData<ru.selrano.productionworks.data.Work> viewmodelWork = null;
        java.lang.String viewmodelWorkProduction = null;
        int viewmodelIsDataAvailableViewVISIBLEViewGONE = 0;
        int viewmodelWorkStatusColor = 0;
        int viewmodelFilesLoadingViewVISIBLEViewGONE = 0;
        boolean viewmodelFilesLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelAttachmentCount = null;
        java.lang.String viewmodelWorkProcessName = null;
        java.lang.String viewmodelWorkDescr = null;
        int viewmodelShowProcessDescrViewVISIBLEViewGONE = 0;
        boolean viewmodelShowProcessDescrGetValue = false;
        java.lang.String viewmodelWorkProductClass = null;
        java.lang.String viewmodelWorkPeriod = null;
        java.lang.String viewmodelWorkProductionVerChange = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSubTitle = null;
        java.lang.String viewmodelWorkRcName = null;
        boolean notViewmodelDataLoading = false;
        int viewmodelShowDescrViewVISIBLEViewGONE = 0;
        boolean viewmodelShowDescrGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowVerChange = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowDescr = null;
        boolean viewmodelShowVerChangeAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowVerChangeGetValue = false;
        int viewmodelShowVerChangeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowProcessDescr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFilesLoading = null;
        java.lang.String viewmodelWorkEmployeeFio = null;
        java.lang.String viewmodelWorkProdOperationName = null;
        ru.selrano.productionworks.data.Work viewmodelWorkGetValue = null;
        java.lang.String viewmodelWorkMadeRatio = null;
        // Read once into a local so every section in this pass sees the same model even if
        // setViewmodel runs concurrently.
        ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;

        // 0x1fff covers bits 0–12, the only bits ever stored in mDirtyFlags. If none is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is full rebind (bit 12), new model (bit 11) or isDataAvailable changed
            // (bit 0). The other sections follow the same pattern with their own low bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isDataAvailable
                        viewmodelIsDataAvailable = viewmodel.isDataAvailable();
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops the previous
                    // one. When the model or its LiveData is null, the slot is left unobserved.
                    updateLiveDataRegistration(0, viewmodelIsDataAvailable);


                    // read ViewmodelIsDataAvailable.getValue()
                    viewmodelIsDataAvailableGetValue = ViewDataBinding.safeUnbox(viewmodelIsDataAvailable != null ? viewmodelIsDataAvailable.getValue() : null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewmodelIsDataAvailableGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.IsDataAvailable.getValue() ? View.VISIBLE : View.GONE
                    viewmodelIsDataAvailableViewVISIBLEViewGONE = ((viewmodelIsDataAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewmodelTitle);


                    // The title stays null when the model or LiveData is missing or has no value
                    // yet.
                    if (viewmodelTitle != null) {
                        // read ViewmodelTitle.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showProcessDescr
                        viewmodelShowProcessDescr = viewmodel.getShowProcessDescr();
                    }
                    updateLiveDataRegistration(2, viewmodelShowProcessDescr);


                    // read ViewmodelShowProcessDescr.getValue()
                    viewmodelShowProcessDescrGetValue = ViewDataBinding.safeUnbox(viewmodelShowProcessDescr != null ? viewmodelShowProcessDescr.getValue() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewmodelShowProcessDescrGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewmodel.ShowProcessDescr.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowProcessDescrViewVISIBLEViewGONE = ((viewmodelShowProcessDescrGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.filesLoading
                        viewmodelFilesLoading = viewmodel.getFilesLoading();
                    }
                    updateLiveDataRegistration(3, viewmodelFilesLoading);


                    // read ViewmodelFilesLoading.getValue()
                    viewmodelFilesLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelFilesLoading != null ? viewmodelFilesLoading.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewmodelFilesLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.FilesLoading.getValue() ? View.VISIBLE : View.GONE
                    viewmodelFilesLoadingViewVISIBLEViewGONE = ((viewmodelFilesLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The Work value is read once and each field is taken from it, so all eleven views
            // reflect the same Work object.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.work
                        viewmodelWork = viewmodel.getWork();
                    }
                    updateLiveDataRegistration(4, viewmodelWork);


                    if (viewmodelWork != null) {
                        // read ViewmodelWork.getValue()
                        viewmodelWorkGetValue = viewmodelWork.getValue();
                    }



                // With no Work yet, every text stays null and the status colour stays 0.
                if (viewmodelWorkGetValue != null) {
                    // read ViewmodelWork.getValue().getPeriod()
                    viewmodelWorkPeriod = viewmodelWorkGetValue.getPeriod();
                    // read ViewmodelWork.getValue().getProductClass()
                    viewmodelWorkProductClass = viewmodelWorkGetValue.getProductClass();
                    // read ViewmodelWork.getValue().getProcessName()
                    viewmodelWorkProcessName = viewmodelWorkGetValue.getProcessName();
                    // read ViewmodelWork.getValue().getStatusColor()
                    viewmodelWorkStatusColor = viewmodelWorkGetValue.getStatusColor();
                    // read ViewmodelWork.getValue().getProdOperationName()
                    viewmodelWorkProdOperationName = viewmodelWorkGetValue.getProdOperationName();
                    // read ViewmodelWork.getValue().getMadeRatio()
                    viewmodelWorkMadeRatio = viewmodelWorkGetValue.getMadeRatio();
                    // read ViewmodelWork.getValue().getDescr()
                    viewmodelWorkDescr = viewmodelWorkGetValue.getDescr();
                    // read ViewmodelWork.getValue().getProduction()
                    viewmodelWorkProduction = viewmodelWorkGetValue.getProduction();
                    // read ViewmodelWork.getValue().getEmployeeFio()
                    viewmodelWorkEmployeeFio = viewmodelWorkGetValue.getEmployeeFio();
                    // read ViewmodelWork.getValue().getRcName()
                    viewmodelWorkRcName = viewmodelWorkGetValue.getRcName();
                    // read ViewmodelWork.getValue().getProductionVerChange()
                    viewmodelWorkProductionVerChange = viewmodelWorkGetValue.getProductionVerChange();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.files
                        viewmodelFiles = viewmodel.getFiles();
                    }
                    updateLiveDataRegistration(5, viewmodelFiles);


                    if (viewmodelFiles != null) {
                        // read ViewmodelFiles.getValue()
                        viewmodelFilesGetValue = viewmodelFiles.getValue();
                    }
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
                    updateLiveDataRegistration(6, viewmodelSubTitle);


                    if (viewmodelSubTitle != null) {
                        // read ViewmodelSubTitle.getValue()
                        viewmodelSubTitleGetValue = viewmodelSubTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.attachmentCount
                        viewmodelAttachmentCount = viewmodel.getAttachmentCount();
                    }
                    updateLiveDataRegistration(7, viewmodelAttachmentCount);


                    if (viewmodelAttachmentCount != null) {
                        // read ViewmodelAttachmentCount.getValue()
                        viewmodelAttachmentCountGetValue = viewmodelAttachmentCount.getValue();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showVerChange
                        viewmodelShowVerChange = viewmodel.getShowVerChange();
                    }
                    updateLiveDataRegistration(8, viewmodelShowVerChange);


                    // read ViewmodelShowVerChange.getValue()
                    viewmodelShowVerChangeAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowVerChangeGetValue = ViewDataBinding.safeUnbox(viewmodelShowVerChange != null ? viewmodelShowVerChange.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewmodelShowVerChangeAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowVerChangeGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.ShowVerChange.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowVerChangeViewVISIBLEViewGONE = ((viewmodelShowVerChangeAndroidxDatabindingViewDataBindingSafeUnboxViewmodelShowVerChangeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showDescr
                        viewmodelShowDescr = viewmodel.getShowDescr();
                    }
                    updateLiveDataRegistration(9, viewmodelShowDescr);


                    // read ViewmodelShowDescr.getValue()
                    viewmodelShowDescrGetValue = ViewDataBinding.safeUnbox(viewmodelShowDescr != null ? viewmodelShowDescr.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewmodelShowDescrGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewmodel.ShowDescr.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowDescrViewVISIBLEViewGONE = ((viewmodelShowDescrGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // dataLoading drives the enabled state of the four action buttons.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataLoading
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    updateLiveDataRegistration(10, viewmodelDataLoading);


                    // read ViewmodelDataLoading.getValue()
                    viewmodelDataLoadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewmodelDataLoading != null ? viewmodelDataLoading.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelDataLoading.getValue())
                    notViewmodelDataLoading = !viewmodelDataLoadingGetValueSafeUnbox;
            }
        }

            // Buttons are disabled while data is loading. Example: dataLoading true gives
            // notViewmodelDataLoading false, so all four get setEnabled(false). A null value
            // unboxes to false, which leaves them enabled.
            if ((dirtyFlags & 0x1c00L) != 0) {

                this.fillForm.setEnabled(notViewmodelDataLoading);
                this.finishWork.setEnabled(notViewmodelDataLoading);
                this.pauseWork.setEnabled(notViewmodelDataLoading);
                this.startWork.setEnabled(notViewmodelDataLoading);
            }
            // Listeners are attached only on a full rebind (bit 0x1000). A model change needs no
            // re-attach because each callback reads mViewmodel at click time.
            if ((dirtyFlags & 0x1000L) != 0) {

                this.fillForm.setOnClickListener(mCallback6);
                this.finishWork.setOnClickListener(mCallback7);
                this.startWork.setOnClickListener(mCallback5);
            }
            // mboundView13's visibility follows showVerChange, while its text comes from the Work
            // section below, so the two update independently.
            if ((dirtyFlags & 0x1900L) != 0) {

                this.mboundView13.setVisibility(viewmodelShowVerChangeViewVISIBLEViewGONE);
            }
        // Bit 0x10 (the work LiveData), 0x800 or 0x1000 refreshes all Work-derived views together.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelWorkProductionVerChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelWorkProdOperationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelWorkEmployeeFio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelWorkPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelWorkMadeRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelWorkProductClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesContent, viewmodelWorkDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productionContent, viewmodelWorkProduction);
            // The status colour goes to the custom indicator through CircleIndicatorKt.setCiColor
            // rather than a TextView setter.
            ru.selrano.productionworks.ui.view.CircleIndicatorKt.setCiColor(this.statusIndicator, viewmodelWorkStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewmodelWorkProcessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewmodelWorkRcName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // attachmentCount is already a String in the model, so it is shown as is, with no
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelAttachmentCountGetValue);
        }
        // The progress bar is VISIBLE only while filesLoading is true.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView17.setVisibility(viewmodelFilesLoadingViewVISIBLEViewGONE);
        }
        // The notes label and view3 share one flag, so they always appear or disappear together.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.notes.setVisibility(viewmodelShowDescrViewVISIBLEViewGONE);
            this.view3.setVisibility(viewmodelShowDescrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The notes content is governed by showProcessDescr, not by showDescr like the label
            // above.
            this.notesContent.setVisibility(viewmodelShowProcessDescrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.toolbar.setTitle(viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.toolbar.setSubtitle(viewmodelSubTitleGetValue);
        }
        // The whole detail container is hidden until isDataAvailable is true.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.constraintLayout.setVisibility(viewmodelIsDataAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The file list is handed to FilesAdapterKt.setItems, which receives whatever getValue
            // returned, including null.
            ru.selrano.productionworks.ui.detail.FilesAdapterKt.setItems(this.attachedFiles, viewmodelFilesGetValue);
        }
    }
    // callback impls: 1 = start, 2 = fill form, 3 = finish
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A click that arrives while no model is set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.startWork();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;



                // Same null guard as above: without a model, the fill-form click is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.fillForm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;



                // Same null guard: without a model, the finish click is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.finishWork();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isDataAvailable
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.showProcessDescr
        flag 3 (0x8L): viewmodel.filesLoading
        flag 4 (0x10L): viewmodel.work
        flag 5 (0x20L): viewmodel.files
        flag 6 (0x40L): viewmodel.subTitle
        flag 7 (0x80L): viewmodel.attachmentCount
        flag 8 (0x100L): viewmodel.showVerChange
        flag 9 (0x200L): viewmodel.showDescr
        flag 10 (0x400L): viewmodel.dataLoading
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewmodel.IsDataAvailable.getValue() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewmodel.IsDataAvailable.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.FilesLoading.getValue() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewmodel.FilesLoading.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.ShowProcessDescr.getValue() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewmodel.ShowProcessDescr.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.ShowDescr.getValue() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewmodel.ShowDescr.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.ShowVerChange.getValue() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewmodel.ShowVerChange.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
