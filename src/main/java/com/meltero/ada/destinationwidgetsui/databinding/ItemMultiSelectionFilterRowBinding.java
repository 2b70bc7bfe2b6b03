/*
 * Binds the item_multi_selection_filter_row layout, exposing its checkbox, root constraint layout
 * and title text view, and holds one bindable variable, a FilterItem.Row. Callers supply the row
 * through setItem, which a concrete subclass implements to push it into the views. getItem reads
 * back the last value stored. Static inflate and bind entry points resolve to the base
 * ViewDataBinding helpers with this layout's id, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem;

public abstract class ItemMultiSelectionFilterRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSelected;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The current row, written by subclasses in setItem; it stays null until one is set.
   */
  @Bindable
  protected FilterItem.Row mItem;

  protected ItemMultiSelectionFilterRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxSelected, ConstraintLayout layoutProduct,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelected = checkboxSelected;
    this.layoutProduct = layoutProduct;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the row, mark it changed and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable FilterItem.Row item);

  @Nullable
  public FilterItem.Row getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMultiSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultiSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemMultiSelectionFilterRowBinding>inflateInternal(inflater, R.layout.item_multi_selection_filter_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultiSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a view not attached to any parent.
    return ViewDataBinding.<ItemMultiSelectionFilterRowBinding>inflateInternal(inflater, R.layout.item_multi_selection_filter_row, null, false, component);
  }

  public static ItemMultiSelectionFilterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMultiSelectionFilterRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_multi_selection_filter_row.
    return (ItemMultiSelectionFilterRowBinding)bind(component, view, R.layout.item_multi_selection_filter_row);
  }
}
