/*
 * Gives typed ways to inflate or bind R.layout.viewholder_settings_header and exposes its tvTitle
 * TextView as a final field that the constructor fills once. Each inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewholderSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTitle comes from bindings[1] in ViewholderSettingsHeaderBindingImpl, so it is set before
    // the binding is returned to any caller.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ViewholderSettingsHeaderBinding>inflateInternal(inflater, R.layout.viewholder_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view that has no parent.
    return ViewDataBinding.<ViewholderSettingsHeaderBinding>inflateInternal(inflater, R.layout.viewholder_settings_header, null, false, component);
  }

  public static ViewholderSettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, and tvTitle then refers to
    // that view's child.
    return (ViewholderSettingsHeaderBinding)bind(component, view, R.layout.viewholder_settings_header);
  }
}
