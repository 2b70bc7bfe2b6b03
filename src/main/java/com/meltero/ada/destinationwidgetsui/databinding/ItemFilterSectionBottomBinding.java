/*
 * Wraps the item_filter_section_bottom layout, which has no bindable variables and no views
 * exposed as fields. The static methods only inflate or bind that layout through the data-binding
 * library. The binding therefore just gives a typed handle whose getRoot returns the layout's root
 * view.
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
 * Data-binding base for item_filter_section_bottom.
 */
public abstract class ItemFilterSectionBottomBinding extends ViewDataBinding {
  /**
   * Passes the counts straight to ViewDataBinding, since there are no view fields to fill.
   */
  protected ItemFilterSectionBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component form. With attachToRoot false, the parent only lends layout parameters to
   * the new view.
   */
  @NonNull
  public static ItemFilterSectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSectionBottomBinding>inflateInternal(inflater, R.layout.item_filter_section_bottom, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static ItemFilterSectionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterSectionBottomBinding>inflateInternal(inflater, R.layout.item_filter_section_bottom, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the cast in the overload relies on
   * that.
   */
  public static ItemFilterSectionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSectionBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterSectionBottomBinding)bind(component, view, R.layout.item_filter_section_bottom);
  }
}
