/*
 * Exposes the FrameLayout and the TextView of the item_content_table_cell layout as public fields.
 * Static factories inflate that layout or bind to a copy that already exists. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call inflateInternal or bind with the item_content_table_cell layout.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_content_table_cell.
 */
public abstract class ItemContentTableCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentTableCellLayout;

  @NonNull
  public final android.widget.TextView contentTableCellText;

  /**
   * ItemContentTableCellBindingImpl calls this with the views it found by id; both fields are
   * final and set once here.
   */
  protected ItemContentTableCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentTableCellLayout,
      android.widget.TextView contentTableCellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTableCellLayout = contentTableCellLayout;
    this.contentTableCellText = contentTableCellText;
  }

  @NonNull
  public static ItemContentTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentTableCellBinding>inflateInternal(inflater, R.layout.item_content_table_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemContentTableCellBinding>inflateInternal(inflater, R.layout.item_content_table_cell, null, false, component);
  }

  public static ItemContentTableCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTableCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_content_table_cell layout and casts the result to this
    // type.
    return (ItemContentTableCellBinding)bind(component, view, R.layout.item_content_table_cell);
  }
}
