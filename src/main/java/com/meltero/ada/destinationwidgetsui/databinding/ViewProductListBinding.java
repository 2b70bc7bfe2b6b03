/*
 * Declares the product list binding: twelve views exposed as final fields, plus the
 * ProductListViewModel that a subclass binds. The static inflate and bind methods resolve a
 * concrete binding through ViewDataBinding and DataBindingUtil, keyed by the view_product_list
 * layout id. The overloads without a component fall back to DataBindingUtil's default component.
 * setViewModel is abstract so the subclass can record dirty state and schedule the rebind that
 * pushes model data into the views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewModel;

public abstract class ViewProductListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView filterContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout showMapButtonLayout;

  @NonNull
  public final LinearLayout showMapContainer;

  @NonNull
  public final ConstraintLayout showMoreButtonLayout;

  @NonNull
  public final LinearLayout showMoreContainer;

  @NonNull
  public final AppCompatTextView textMap;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register, each
   * under its own local field id; the view arguments come from the subclass's bindings array, in
   * this parameter order.
   */
  protected ViewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView filterContainer, AppCompatImageView icon, AppCompatImageView iconMore,
      RecyclerView productListRecyclerView, SearchView searchView,
      ConstraintLayout showMapButtonLayout, LinearLayout showMapContainer,
      ConstraintLayout showMoreButtonLayout, LinearLayout showMoreContainer,
      AppCompatTextView textMap, AppCompatTextView textMore, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.icon = icon;
    this.iconMore = iconMore;
    this.productListRecyclerView = productListRecyclerView;
    this.searchView = searchView;
    this.showMapButtonLayout = showMapButtonLayout;
    this.showMapContainer = showMapContainer;
    this.showMoreButtonLayout = showMoreButtonLayout;
    this.showMoreContainer = showMoreContainer;
    this.textMap = textMap;
    this.textMore = textMore;
    this.title = title;
  }

  /**
   * The implementing class stores the model, sets its dirty bit, notifies on BR.viewModel and
   * requests a rebind; null is allowed and is handled when bindings execute.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so whatever component DataBindingUtil has set applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_product_list into root, attaching when attachToRoot is true as
    // LayoutInflater does, and returns the binding created for that layout.
    return ViewDataBinding.<ViewProductListBinding>inflateInternal(inflater, R.layout.view_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and never attached.
    return ViewDataBinding.<ViewProductListBinding>inflateInternal(inflater, R.layout.view_product_list, null, false, component);
  }

  @NonNull
  public static ViewProductListBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view was inflated from view_product_list,
    // since that layout id selects the binding class.
    return (ViewProductListBinding)bind(component, view, R.layout.view_product_list);
  }
}
