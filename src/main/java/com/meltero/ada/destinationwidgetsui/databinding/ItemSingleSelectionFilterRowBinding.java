package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem;

/**
 * Binding for item_single_selection_filter_row. It holds the radio button, its container and the
 * title view, and binds one FilterItem.Row to them.
 */
public abstract class ItemSingleSelectionFilterRowBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkboxSelected;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assign this through setItem. Writing the field directly sets no dirty flag, so the views keep
   * showing the old row.
   */
  @Bindable
  protected FilterItem.Row mItem;

  protected ItemSingleSelectionFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkboxSelected, ConstraintLayout layoutProduct, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelected = checkboxSelected;
    this.layoutProduct = layoutProduct;
    this.textViewTitle = textViewTitle;
  }

  /**
   * A null row leaves the radio button unchecked and the title empty on the next bind.
   */
  public abstract void setItem(@Nullable FilterItem.Row item);

  @Nullable
  public FilterItem.Row getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSingleSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated row is
    // also added to root.
    return ViewDataBinding.<ItemSingleSelectionFilterRowBinding>inflateInternal(inflater, R.layout.item_single_selection_filter_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSingleSelectionFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemSingleSelectionFilterRowBinding>inflateInternal(inflater, R.layout.item_single_selection_filter_row, null, false, component);
  }

  @NonNull
  public static ItemSingleSelectionFilterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other bind method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSingleSelectionFilterRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from item_single_selection_filter_row.
    return (ItemSingleSelectionFilterRowBinding)bind(component, view, R.layout.item_single_selection_filter_row);
  }
}
