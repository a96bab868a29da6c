/*
 * Holds the views of the main_fragment_land layout and the bindable MainViewModel that the
 * layout's expressions read. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once by
 * the constructor. The view model changes only through setViewmodel, which a concrete subclass
 * must supply.
 */
package ru.selrano.productionworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.ui.main.MainViewModel;

/**
 * Binding for R.layout.main_fragment_land, the tablet works screen: the app bar with its toolbar,
 * the guideline that splits list and details, the refresh layout and the works list. The detail
 * pane is a nested nav host and has no field here.
 */
public abstract class MainFragmentLandBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView worksList;

  /**
   * Null until a view model is set, since the constructor leaves it unassigned; getViewmodel
   * returns it as is.
   */
  @Bindable
  protected MainViewModel mViewmodel;

  protected MainFragmentLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline guideline, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar, RecyclerView worksList) {
    // The local field count goes to ViewDataBinding, which uses it for the fields the layout
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.guideline = guideline;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.worksList = worksList;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MainFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, though root can still supply its
    // layout parameters.
    return ViewDataBinding.<MainFragmentLandBinding>inflateInternal(inflater, R.layout.main_fragment_land, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and any layout parameters of its
    // root element are dropped.
    return ViewDataBinding.<MainFragmentLandBinding>inflateInternal(inflater, R.layout.main_fragment_land, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_fragment_land layout.
   */
  @NonNull
  public static MainFragmentLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for this view was made from main_fragment_land.
    return (MainFragmentLandBinding)bind(component, view, R.layout.main_fragment_land);
  }
}
