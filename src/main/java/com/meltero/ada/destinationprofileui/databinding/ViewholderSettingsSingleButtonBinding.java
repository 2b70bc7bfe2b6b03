/*
 * Gives typed ways to inflate or bind R.layout.viewholder_settings_single_button and exposes its
 * tvTitle TextView as a final field that the constructor fills once. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() in its place.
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

public abstract class ViewholderSettingsSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewholderSettingsSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTitle is bindings[1] from ViewholderSettingsSingleButtonBindingImpl and is set once,
    // before any caller receives the binding.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSettingsSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ViewholderSettingsSingleButtonBinding>inflateInternal(inflater, R.layout.viewholder_settings_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view has no parent.
    return ViewDataBinding.<ViewholderSettingsSingleButtonBinding>inflateInternal(inflater, R.layout.viewholder_settings_single_button, null, false, component);
  }

  public static ViewholderSettingsSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, so tvTitle refers to that
    // view's child.
    return (ViewholderSettingsSingleButtonBinding)bind(component, view, R.layout.viewholder_settings_single_button);
  }
}
