/*
 * Declares the data-binding holder for fragment_map_content: typed fields for the content and menu
 * lists, search view, header, separator and two included sub-bindings, plus a bindable
 * MapContentViewModel slot. A subclass supplies setViewModel and the binding logic that reacts to
 * the model. The static inflate and bind helpers go through ViewDataBinding with a binding
 * component, using DataBindingUtil's default when none is given.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationmap.R;
import com.meltero.ada.destinationmap.content.MapContentViewModel;
import com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding;
import com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding;

public abstract class FragmentMapContentBinding extends ViewDataBinding {
  /**
   * contentRecyclerView and menuRecyclerView share a type, so swapping them in the constructor
   * call would still compile but bind each list to the other view.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * emptyView and errorView are bindings of included layouts, not plain views; their inner views
   * are reached through these objects.
   */
  @NonNull
  public final ViewMapContentEmptyBinding emptyView;

  @NonNull
  public final ItemGenericErrorTopBinding errorView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View separator;

  @Bindable
  protected MapContentViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * may register.
   */
  protected FragmentMapContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, ViewMapContentEmptyBinding emptyView,
      ItemGenericErrorTopBinding errorView, ConstraintLayout headerView,
      RecyclerView menuRecyclerView, SearchView searchView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.headerView = headerView;
    this.menuRecyclerView = menuRecyclerView;
    this.searchView = searchView;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable MapContentViewModel viewModel);

  @Nullable
  public MapContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the other deprecated ones take an explicit component; the non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapContentBinding>inflateInternal(inflater, R.layout.fragment_map_content, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapContentBinding>inflateInternal(inflater, R.layout.fragment_map_content, null, false, component);
  }

  @NonNull
  public static FragmentMapContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view against fragment_map_content and returns a ViewDataBinding,
    // which is narrowed here.
    return (FragmentMapContentBinding)bind(component, view, R.layout.fragment_map_content);
  }
}
