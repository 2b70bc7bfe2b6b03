/*
 * Gives typed access to two LinearLayouts of view_form_layout_not_scrollable: the group container
 * and the button layout. The binding comes from inflating that layout or from binding a view
 * already inflated from it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload reaches ViewDataBinding.bind. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationbaseui.R;

/**
 * Data-binding base for view_form_layout_not_scrollable.
 */
public abstract class ViewFormLayoutNotScrollableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGroupContainer;

  @NonNull
  public final android.widget.LinearLayout viewFormLayoutButtonLayout;

  /**
   * Both containers are final and set once here from the views a subclass found; _localFieldCount
   * goes to the base class unchanged.
   */
  protected ViewFormLayoutNotScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGroupContainer,
      android.widget.LinearLayout viewFormLayoutButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupContainer = llGroupContainer;
    this.viewFormLayoutButtonLayout = viewFormLayoutButtonLayout;
  }

  @NonNull
  public static ViewFormLayoutNotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutNotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewFormLayoutNotScrollableBinding>inflateInternal(inflater, R.layout.view_form_layout_not_scrollable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormLayoutNotScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutNotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormLayoutNotScrollableBinding>inflateInternal(inflater, R.layout.view_form_layout_not_scrollable, null, false, component);
  }

  public static ViewFormLayoutNotScrollableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormLayoutNotScrollableBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view must be the root of this layout.
    return (ViewFormLayoutNotScrollableBinding)bind(component, view, R.layout.view_form_layout_not_scrollable);
  }
}
