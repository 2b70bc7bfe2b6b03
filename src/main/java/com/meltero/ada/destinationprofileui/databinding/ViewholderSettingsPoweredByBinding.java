/*
 * Gives typed ways to inflate or bind R.layout.viewholder_settings_powered_by and exposes its
 * tvVersion TextView as a final field that the constructor sets once. Each inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderSettingsPoweredByBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVersion;

  protected ViewholderSettingsPoweredByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvVersion is bindings[1] from ViewholderSettingsPoweredByBindingImpl. Nothing in this
    // binding writes its text, so callers have to set it.
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ViewholderSettingsPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ViewholderSettingsPoweredByBinding>inflateInternal(inflater, R.layout.viewholder_settings_powered_by, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned without a parent.
    return ViewDataBinding.<ViewholderSettingsPoweredByBinding>inflateInternal(inflater, R.layout.viewholder_settings_powered_by, null, false, component);
  }

  public static ViewholderSettingsPoweredByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsPoweredByBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ViewholderSettingsPoweredByBinding)bind(component, view, R.layout.viewholder_settings_powered_by);
  }
}
