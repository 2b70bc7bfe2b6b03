/*
 * Declares the data-binding holder for fragment_map_filter_content, which has the same content
 * list, search view, header, separator and included empty and error bindings as the map content
 * layout, plus a back button, a title and a container view for a filter menu. Its bindable slot
 * holds a MapFilterContentViewModel, set through the abstract setViewModel that a subclass
 * implements. The static factories follow the same pattern as the map content binding, differing
 * in layout resource and return type.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationmap.R;
import com.meltero.ada.destinationmap.content.filter.MapFilterContentViewModel;
import com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding;
import com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMapFilterContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * emptyView and errorView hold bindings of included layouts, so their inner views are reached
   * through these objects rather than directly.
   */
  @NonNull
  public final ViewMapContentEmptyBinding emptyView;

  @NonNull
  public final ItemGenericErrorTopBinding errorView;

  @NonNull
  public final FloatingActionButton fabBack;

  /**
   * A FragmentContainerView, so a fragment can be hosted inside this layout at this position.
   */
  @NonNull
  public final FragmentContainerView filterMenuFragmentContainer;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected MapFilterContentViewModel mViewModel;

  /**
   * Fields are assigned once here in parameter order; _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields the subclass may register.
   */
  protected FragmentMapFilterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView, ViewMapContentEmptyBinding emptyView,
      ItemGenericErrorTopBinding errorView, FloatingActionButton fabBack,
      FragmentContainerView filterMenuFragmentContainer, ConstraintLayout headerView,
      SearchView searchView, View separator, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fabBack = fabBack;
    this.filterMenuFragmentContainer = filterMenuFragmentContainer;
    this.headerView = headerView;
    this.searchView = searchView;
    this.separator = separator;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MapFilterContentViewModel viewModel);

  @Nullable
  public MapFilterContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; parent and attachToParent are passed unchanged to the
   * inflation step.
   */
  @NonNull
  public static FragmentMapFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component and call inflateInternal with the
   * fragment_map_filter_content layout.
   */
  @Deprecated
  @NonNull
  public static FragmentMapFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapFilterContentBinding>inflateInternal(inflater, R.layout.fragment_map_filter_content, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMapFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its XML layout params are not
    // applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapFilterContentBinding>inflateInternal(inflater, R.layout.fragment_map_filter_content, null, false, component);
  }

  @NonNull
  public static FragmentMapFilterContentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapFilterContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the view against fragment_map_filter_content and returns a
    // ViewDataBinding, which is narrowed here.
    return (FragmentMapFilterContentBinding)bind(component, view, R.layout.fragment_map_filter_content);
  }
}
