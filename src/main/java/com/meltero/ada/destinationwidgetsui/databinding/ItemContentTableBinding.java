/*
 * Exposes the linear_layout_cell_content LinearLayout of the item_content_table layout as a public
 * field. Static methods inflate that layout or attach to a copy that is already inflated. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls inflateInternal or bind with this layout.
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
 * Data-binding base for item_content_table.
 */
public abstract class ItemContentTableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayoutCellContent;

  /**
   * ItemContentTableBindingImpl calls this with the view it found and a local field count of zero;
   * the field is final and set once here.
   */
  protected ItemContentTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayoutCellContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCellContent = linearLayoutCellContent;
  }

  @NonNull
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentTableBinding>inflateInternal(inflater, R.layout.item_content_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemContentTableBinding>inflateInternal(inflater, R.layout.item_content_table, null, false, component);
  }

  public static ItemContentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_content_table layout, and the result is cast to this
    // type.
    return (ItemContentTableBinding)bind(component, view, R.layout.item_content_table);
  }
}
