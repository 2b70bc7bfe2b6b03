/*
 * Declares the two text views of a settings row as public fields over ViewDataBinding. All inflate
 * and bind overloads funnel into the base class with this layout's resource id. The overloads
 * without a component use the default from DataBindingUtil. The concrete subclass maps the views
 * and passes them to the constructor.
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

public abstract class ViewholderSettingsBelberoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvSubInfo;

  /**
   * Called only from the subclass, with views already taken from the mapped array. The base
   * constructor records the root and the number of observable fields.
   */
  protected ViewholderSettingsBelberoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInfo,
      android.widget.TextView tvSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvSubInfo = tvSubInfo;
  }

  @NonNull
  public static ViewholderSettingsBelberoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsBelberoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so with true the view is attached to root during
    // inflation.
    return ViewDataBinding.<ViewholderSettingsBelberoConnectionBinding>inflateInternal(inflater, R.layout.viewholder_settings_belbero_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsBelberoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsBelberoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches and passes no parent, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ViewholderSettingsBelberoConnectionBinding>inflateInternal(inflater, R.layout.viewholder_settings_belbero_connection, null, false, component);
  }

  public static ViewholderSettingsBelberoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsBelberoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSettingsBelberoConnectionBinding)bind(component, view, R.layout.viewholder_settings_belbero_connection);
  }
}
