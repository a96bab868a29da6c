/*
 * Declares the binding type for the work-item layout: an included common binding, the item's
 * container view, and two bindable variables, the Work shown and the MainViewModel. Subclasses
 * supply setWork and setViewmodel. Instances come from the static inflate and bind methods, which
 * all resolve against R.layout.work_item.
 */
package ru.selrano.productionworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.data.Work;
import ru.selrano.productionworks.ui.main.MainViewModel;

public abstract class WorkItemBinding extends ViewDataBinding {
  @NonNull
  public final WorkItemCommonBinding common;

  @NonNull
  public final ConstraintLayout itemContainer;

  @Bindable
  protected Work mWork;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * setContainedBinding ties the included common binding to this one, so it is rebound and
   * lifecycle-managed together with its parent.
   */
  protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkItemCommonBinding common, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    setContainedBinding(this.common);
    this.itemContainer = itemContainer;
  }

  /**
   * Subclasses implement this to store the item and schedule a rebind. getWork only returns the
   * stored field.
   */
  public abstract void setWork(@Nullable Work work);

  @Nullable
  public Work getWork() {
    return mWork;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the app-wide default binding component. attachToRoot decides whether the inflated item is
   * added to root immediately.
   */
  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates work_item and returns its binding. The cast relies on that layout
    // producing a WorkItemBinding.
    return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters from a container are not applied and the view is left
    // unattached.
    return ViewDataBinding.<WorkItemBinding>inflateInternal(inflater, R.layout.work_item, null, false, component);
  }

  public static WorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated work_item view. The cast assumes the view really came from that
    // layout.
    return (WorkItemBinding)bind(component, view, R.layout.work_item);
  }
}
