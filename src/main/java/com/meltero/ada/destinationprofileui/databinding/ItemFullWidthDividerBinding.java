/*
 * Abstract data binding for item_full_width_divider, carrying no view fields or variables. Its
 * static overloads are the entry points: those without a component supply DataBindingUtil's
 * default. Every path ends in ViewDataBinding.inflateInternal or bind, keyed by the layout id,
 * which create the concrete subclass.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class ItemFullWidthDividerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded as given; the shown subclass passes 0.
   */
  protected ItemFullWidthDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFullWidthDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullWidthDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullWidthDividerBinding>inflateInternal(inflater, R.layout.item_full_width_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullWidthDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullWidthDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullWidthDividerBinding>inflateInternal(inflater, R.layout.item_full_width_divider, null, false, component);
  }

  public static ItemFullWidthDividerBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_full_width_divider, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullWidthDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the inherited bind, which is resolved from the layout id.
    return (ItemFullWidthDividerBinding)bind(component, view, R.layout.item_full_width_divider);
  }
}
