/*
 * Wraps item_filter_section_top, a layout with no bindable variables and no public view fields.
 * Its static inflate and bind methods only resolve that layout resource through the data-binding
 * library and cast the result. The only view reachable from the binding is the root, through
 * getRoot.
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
 * Data-binding base for item_filter_section_top.
 */
public abstract class ItemFilterSectionTopBinding extends ViewDataBinding {
  /**
   * Forwards the counts to ViewDataBinding; there are no views to assign.
   */
  protected ItemFilterSectionTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes the default component. attachToRoot decides whether the new view is added to the given
   * parent.
   */
  @NonNull
  public static ItemFilterSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSectionTopBinding>inflateInternal(inflater, R.layout.item_filter_section_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ItemFilterSectionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSectionTopBinding>inflateInternal(inflater, R.layout.item_filter_section_top, null, false, component);
  }

  /**
   * For a view already inflated from item_filter_section_top; the cast in the overload assumes
   * that layout.
   */
  public static ItemFilterSectionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSectionTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterSectionTopBinding)bind(component, view, R.layout.item_filter_section_top);
  }
}
