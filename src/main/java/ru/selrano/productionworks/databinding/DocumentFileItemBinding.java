/*
 * Declares the typed view holder for the document_file_item layout. It exposes the card view and
 * two bindable variables, a DocumentFile and a WorkDetailViewModel. Their setters are abstract, so
 * a concrete subclass stores each value and schedules a rebind, while the getters return whatever
 * was last stored. Callers get an instance from the static inflate or bind methods and then assign
 * the variables.
 */
package ru.selrano.productionworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.data.DocumentFile;
import ru.selrano.productionworks.ui.detail.WorkDetailViewModel;

public abstract class DocumentFileItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found in the inflated layout and never reassigned.
   */
  @NonNull
  public final CardView card;

  @Bindable
  protected DocumentFile mFile;

  @Bindable
  protected WorkDetailViewModel mViewmodel;

  protected DocumentFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * Abstract so the concrete binding can both store the value in mFile and schedule a rebind; a
   * null file is accepted.
   */
  public abstract void setFile(@Nullable DocumentFile file);

  @Nullable
  public DocumentFile getFile() {
    return mFile;
  }

  public abstract void setViewmodel(@Nullable WorkDetailViewModel viewmodel);

  @Nullable
  public WorkDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DocumentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFileItemBinding>inflateInternal(inflater, R.layout.document_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentFileItemBinding>inflateInternal(inflater, R.layout.document_file_item, null, false, component);
  }

  @NonNull
  public static DocumentFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a
    // document_file_item layout.
    return (DocumentFileItemBinding)bind(component, view, R.layout.document_file_item);
  }
}
