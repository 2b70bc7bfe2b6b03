/*
 * Declares the data-binding holder for the tour detail item layout, with one bindable item
 * variable whose setter a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or maps the item_tour_details layout and returns the matching
 * binding instance. The overloads without a component fill in the default component from
 * DataBindingUtil.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem;

public abstract class ItemTourDetailsBinding extends ViewDataBinding {
  /**
   * Current item. Only the subclass setter writes it, and getItem just reads it back, so it
   * returns null until an item is set.
   */
  @Bindable
  protected TourDetailViewItem mItem;

  protected ItemTourDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TourDetailViewItem item);

  @Nullable
  public TourDetailViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemTourDetailsBinding>inflateInternal(inflater, R.layout.item_tour_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourDetailsBinding>inflateInternal(inflater, R.layout.item_tour_details, null, false, component);
  }

  public static ItemTourDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind finds the binding through the layout id; the cast assumes the view was
    // inflated from this layout.
    return (ItemTourDetailsBinding)bind(component, view, R.layout.item_tour_details);
  }
}
