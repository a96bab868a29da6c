/*
 * Abstract binding for the work_item_common layout. It exposes the layout's views as final fields,
 * keeps the bound Work and MainViewModel in mWork1 and mViewmodel1, and leaves their setters to
 * the concrete class. Every inflate and bind factory resolves to R.layout.work_item_common. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package ru.selrano.productionworks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WorkItemCommonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each of these views is assigned once by the constructor from the mapped layout; textView8 and
   * textView9 hold LinearLayout objects.
   */
  @NonNull
  public final android.view.View delimiter;
  @NonNull
  public final android.widget.ImageView imageView18;
  @NonNull
  public final android.widget.LinearLayout ll1;
  @NonNull
  public final android.widget.LinearLayout ll2;
  @NonNull
  public final android.widget.TextView orderNum;
  @NonNull
  public final ru.selrano.productionworks.ui.view.CircleIndicator statusIndicator;
  @NonNull
  public final android.widget.TextView textView5;
  @NonNull
  public final android.widget.TextView textView6;
  @NonNull
  public final android.widget.TextView textView7;
  @NonNull
  public final android.widget.LinearLayout textView8;
  @NonNull
  public final android.widget.LinearLayout textView9;
  /**
   * Bindable values that the getters return as stored, possibly null; in this code only the
   * concrete setters assign them.
   */
  @Bindable
  protected ru.selrano.productionworks.data.Work mWork1;
  @Bindable
  protected ru.selrano.productionworks.ui.main.MainViewModel mViewmodel1;
  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete class
   * passes 1, which it uses for the profile LiveData.
   */
  protected WorkItemCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View delimiter, android.widget.ImageView imageView18,
      android.widget.LinearLayout ll1, android.widget.LinearLayout ll2, android.widget.TextView orderNum,
      ru.selrano.productionworks.ui.view.CircleIndicator statusIndicator,
      android.widget.TextView textView5, android.widget.TextView textView6,
      android.widget.TextView textView7, android.widget.LinearLayout textView8,
      android.widget.LinearLayout textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delimiter = delimiter;
    this.imageView18 = imageView18;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.orderNum = orderNum;
    this.statusIndicator = statusIndicator;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }
  /**
   * The implementation stores the work, marks it dirty and requests a rebind; the parent bindings
   * call this from their executeBindings.
   */
  public abstract void setWork1(@Nullable ru.selrano.productionworks.data.Work Work1);
  @Nullable
  public ru.selrano.productionworks.data.Work getWork1() {
    return mWork1;
  }
  /**
   * The implementation also marks the viewmodel dirty, which makes the next pass re-read its
   * profile LiveData.
   */
  public abstract void setViewmodel1(@Nullable ru.selrano.productionworks.ui.main.MainViewModel Viewmodel1);
  @Nullable
  public ru.selrano.productionworks.ui.main.MainViewModel getViewmodel1() {
    return mViewmodel1;
  }
  @NonNull
  public static WorkItemCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WorkItemCommonBinding>inflateInternal(inflater, ru.selrano.productionworks.R.layout.work_item_common, root, attachToRoot, component);
  }
  @NonNull
  public static WorkItemCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WorkItemCommonBinding>inflateInternal(inflater, ru.selrano.productionworks.R.layout.work_item_common, null, false, component);
  }
  @NonNull
  public static WorkItemCommonBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WorkItemCommonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts the result of the base bind call, which is given this layout's id.
    return (WorkItemCommonBinding)bind(component, view, ru.selrano.productionworks.R.layout.work_item_common);
  }
}
