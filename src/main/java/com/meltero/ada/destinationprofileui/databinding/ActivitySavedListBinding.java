/*
 * Gives typed access to the saved list screen's views and builds the binding for the
 * activity_saved_list layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in the base class's bind, so the data binding
 * library picks the concrete class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are public, final and set once by the
 * constructor, which a subclass calls with the views it found.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class ActivitySavedListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSavedList;

  @NonNull
  public final com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView savedListFilterView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txtEmptyDetail;

  /**
   * Subclasses must pass the views in this order; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivitySavedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group group,
      androidx.recyclerview.widget.RecyclerView rvSavedList,
      com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView savedListFilterView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txtEmptyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rvSavedList = rvSavedList;
    this.savedListFilterView = savedListFilterView;
    this.toolbar = toolbar;
    this.txtEmptyDetail = txtEmptyDetail;
  }

  @NonNull
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedListBinding>inflateInternal(inflater, R.layout.activity_saved_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view loses its layout_ attributes and stays unattached.
    return ViewDataBinding.<ActivitySavedListBinding>inflateInternal(inflater, R.layout.activity_saved_list, null, false, component);
  }

  public static ActivitySavedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, hence the cast.
    return (ActivitySavedListBinding)bind(component, view, R.layout.activity_saved_list);
  }
}
