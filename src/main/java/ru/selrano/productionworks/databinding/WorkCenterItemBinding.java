/*
 * Base binding class for the work_center_item layout. It exposes the itemNumber TextView and two
 * bindable variables, a CardReader and a CardReaderListViewModel, whose setters the generated
 * subclass implements to trigger a rebind. Static inflate and bind helpers create or attach a
 * binding for R.layout.work_center_item, and the shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package ru.selrano.productionworks.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.selrano.productionworks.R;

public abstract class WorkCenterItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemNumber;
    /**
     * Read by getCardReader. Only the subclass's setCardReader writes it, and that setter also
     * schedules a rebind.
     */
    @Bindable
    protected ru.selrano.productionworks.data.CardReader mCardReader;
    @Bindable
    protected ru.selrano.productionworks.ui.login.CardReaderListViewModel mViewmodel;

    protected WorkCenterItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView itemNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNumber = itemNumber;
    }
    /**
     * Implementations must store the value and request a rebind, so that the row text and the
     * selection state follow it.
     */
    public abstract void setCardReader(@Nullable ru.selrano.productionworks.data.CardReader CardReader);
    @Nullable
    public ru.selrano.productionworks.data.CardReader getCardReader() {
        return mCardReader;
    }
    public abstract void setViewmodel(@Nullable ru.selrano.productionworks.ui.login.CardReaderListViewModel Viewmodel);
    @Nullable
    public ru.selrano.productionworks.ui.login.CardReaderListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static WorkCenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkCenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WorkCenterItemBinding>inflateInternal(inflater, R.layout.work_center_item, root, attachToRoot, component);
    }
    @NonNull
    public static WorkCenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkCenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WorkCenterItemBinding>inflateInternal(inflater, R.layout.work_center_item, null, false, component);
    }
    @NonNull
    public static WorkCenterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkCenterItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WorkCenterItemBinding)bind(component, view, R.layout.work_center_item);
    }
}
