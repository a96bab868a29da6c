/*
 * Binds one card-reader row. The row's number text comes from the CardReader's expressionText, the
 * inner view's selected state comes from its selected flag, and a click on the row asks the
 * CardReaderListViewModel to select that reader by number. Neither variable is observed, so rows
 * update only when setCardReader, setViewmodel or invalidateAll marks dirty bits and
 * executeBindings runs. The click listener is created once in the constructor and reads the
 * current variables when the click happens.
 */
package ru.selrano.productionworks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkCenterItemBindingImpl extends WorkCenterItemBinding implements ru.selrano.productionworks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // runtime flag fields for 2 observable fields
    private long mDirtyFlags = -1L;
    
    /**
     * No observed fields exist here, as the local field count of 0 passed to super shows, so every
     * call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    public WorkCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root LinearLayout, the inner View and the itemNumber TextView,
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.itemNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener in _internalCallbackOnClick. The same instance is
        // kept for the binding's lifetime.
        mCallback3 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It is part of the 0x5 mask, and it alone
                // installs the click listener.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setCardReader((ru.selrano.productionworks.data.CardReader) variable);
        }
        else if (3 == variableId) {
            setViewmodel((ru.selrano.productionworks.ui.login.CardReaderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardReader(@Nullable ru.selrano.productionworks.data.CardReader CardReader) {
        this.mCardReader = CardReader;
        synchronized(this) {
            // Bit 0x1 re-reads expressionText and selected on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ru.selrano.productionworks.ui.login.CardReaderListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new view model changes no view.
            // The click handler picks it up from mViewmodel when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardReaderExpressionText = null;
        ru.selrano.productionworks.data.CardReader cardReader = mCardReader;
        boolean cardReaderSelected = false;
        ru.selrano.productionworks.ui.login.CardReaderListViewModel viewmodel = mViewmodel;

        // 0x5 is the cardReader bit plus the full bit. With a null cardReader the text is set to
        // null and the view is deselected.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardReader != null) {
                    // read cardReader.expressionText
                    cardReaderExpressionText = cardReader.getExpressionText();
                    // read cardReader.selected
                    cardReaderSelected = cardReader.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumber, cardReaderExpressionText);
            this.mboundView1.setSelected(cardReaderSelected);
        }
        // The listener object never changes, so it is set only on a full invalidation, normally
        // once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // cardReader
        ru.selrano.productionworks.data.CardReader cardReader = mCardReader;
        // cardReader != null
        boolean cardReaderJavaLangObjectNull = false;
        // viewmodel
        ru.selrano.productionworks.ui.login.CardReaderListViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        cardReaderJavaLangObjectNull = (cardReader) != (null);
        if (viewmodelJavaLangObjectNull) {
            if (cardReaderJavaLangObjectNull) {


                viewmodel.setReaderSelected(cardReader.getCardReaderNum());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardReader
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
