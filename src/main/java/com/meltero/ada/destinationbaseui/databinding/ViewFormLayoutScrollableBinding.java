/*
 * Gives typed access to the group container and the button layout of view_form_layout_scrollable.
 * These are the same two LinearLayout fields as in the non-scrollable form layout binding, but
 * tied to another layout id. Bindings come from inflating the layout or from binding an inflated
 * root. inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, and those without a component take DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for view_form_layout_scrollable.
 */
public abstract class ViewFormLayoutScrollableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGroupContainer;

  @NonNull
  public final android.widget.LinearLayout viewFormLayoutButtonLayout;

  /**
   * A subclass passes the two containers it found in the root. They are final, so the fields keep
   * pointing at those same views.
   */
  protected ViewFormLayoutScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGroupContainer,
      android.widget.LinearLayout viewFormLayoutButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupContainer = llGroupContainer;
    this.viewFormLayoutButtonLayout = viewFormLayoutButtonLayout;
  }

  @NonNull
  public static ViewFormLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached and uses root
    // only for its layout params.
    return ViewDataBinding.<ViewFormLayoutScrollableBinding>inflateInternal(inflater, R.layout.view_form_layout_scrollable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormLayoutScrollableBinding>inflateInternal(inflater, R.layout.view_form_layout_scrollable, null, false, component);
  }

  public static ViewFormLayoutScrollableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormLayoutScrollableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of view_form_layout_scrollable.
    return (ViewFormLayoutScrollableBinding)bind(component, view, R.layout.view_form_layout_scrollable);
  }
}
