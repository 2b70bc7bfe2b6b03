/*
 * Declares the typed view fields for a settings row on top of the data binding base class: a
 * divider, the row container, an icon and a title. The static inflate and bind methods all route
 * through ViewDataBinding, which inflates or maps this layout resource and returns the concrete
 * subclass instance. Overloads without a component pass DataBindingUtil's default. The subclass
 * fills these fields from the mapped views in its constructor.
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

public abstract class ViewholderSettingsAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The view
   * arguments arrive already cast from the mapped view array.
   */
  protected ViewholderSettingsAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.constraintlayout.widget.ConstraintLayout itemContainer,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSettingsAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step. attachToRoot is
    // forwarded as is, instead of being handled with a manual addView.
    return ViewDataBinding.<ViewholderSettingsAppSettingsBinding>inflateInternal(inflater, R.layout.viewholder_settings_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingsAppSettingsBinding>inflateInternal(inflater, R.layout.viewholder_settings_app_settings, null, false, component);
  }

  public static ViewholderSettingsAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the base method which binding to create for the view. The cast
    // assumes the result is this type.
    return (ViewholderSettingsAppSettingsBinding)bind(component, view, R.layout.viewholder_settings_app_settings);
  }
}
