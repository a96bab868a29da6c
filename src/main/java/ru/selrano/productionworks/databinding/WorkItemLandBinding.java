/*
 * Abstract binding for the work_item_land layout. It holds a ConstraintLayout container with the
 * included common binding, plus the bindable mWork and mViewmodel that the concrete class passes
 * down to that binding. Its inflate and bind factories mirror those of the common binding, and
 * every one resolves to R.layout.work_item_land.
 */
package ru.selrano.productionworks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WorkItemLandBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included binding that renders the work fields; the concrete class forwards the work and
   * the viewmodel to it on each relevant pass.
   */
  @NonNull
  public final WorkItemCommonBinding common;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
  /**
   * Null until set; the getters return whatever the last setter stored.
   */
  @Bindable
  protected ru.selrano.productionworks.data.Work mWork;
  @Bindable
  protected ru.selrano.productionworks.ui.main.MainViewModel mViewmodel;
  protected WorkItemLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkItemCommonBinding common,
      androidx.constraintlayout.widget.ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    // Registers the child as contained in this binding, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.common);
    this.itemContainer = itemContainer;
  }
  /**
   * The implementation stores the work, sets its dirty bit and requests a rebind.
   */
  public abstract void setWork(@Nullable ru.selrano.productionworks.data.Work Work);
  @Nullable
  public ru.selrano.productionworks.data.Work getWork() {
    return mWork;
  }
  public abstract void setViewmodel(@Nullable ru.selrano.productionworks.ui.main.MainViewModel Viewmodel);
  @Nullable
  public ru.selrano.productionworks.ui.main.MainViewModel getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static WorkItemLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take a component perform the actual inflation for this
    // layout's id; the others delegate here.
    return androidx.databinding.ViewDataBinding.<WorkItemLandBinding>inflateInternal(inflater, ru.selrano.productionworks.R.layout.work_item_land, root, attachToRoot, component);
  }
  @NonNull
  public static WorkItemLandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WorkItemLandBinding>inflateInternal(inflater, ru.selrano.productionworks.R.layout.work_item_land, null, false, component);
  }
  @NonNull
  public static WorkItemLandBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemLandBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts the result of the base bind call, which is given the work_item_land layout id.
    return (WorkItemLandBinding)bind(component, view, ru.selrano.productionworks.R.layout.work_item_land);
  }
}
