/*
 * Abstract base for the view_form_layout binding. It holds references to the two LinearLayout
 * containers and offers static inflate and bind factories, which pass the layout id to
 * ViewDataBinding so that it builds the matching concrete binding.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.R;

public abstract class ViewFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroupContainer;

  @NonNull
  public final LinearLayout viewFormLayoutButtonLayout;

  /**
   * Called by the concrete binding with the views already located. _localFieldCount is the number
   * of observables the subclass tracks.
   */
  protected ViewFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupContainer, LinearLayout viewFormLayoutButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupContainer = llGroupContainer;
    this.viewFormLayoutButtonLayout = viewFormLayoutButtonLayout;
  }

  /**
   * Uses the default component registered through DataBindingUtil. attachToRoot follows
   * LayoutInflater: when it is true, the inflated tree is added to root.
   */
  @NonNull
  public static ViewFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormLayoutBinding>inflateInternal(inflater, R.layout.view_form_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so layout parameters that depend on a parent are not
   * resolved.
   */
  @NonNull
  public static ViewFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormLayoutBinding>inflateInternal(inflater, R.layout.view_form_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_form_layout, because the layout id passed on
   * selects the binding class.
   */
  public static ViewFormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormLayoutBinding)bind(component, view, R.layout.view_form_layout);
  }
}
