/*
 * Declares typed fields for a settings row containing a FrameLayout, a ProgressBar, a TextView and
 * a UserIconView. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id. The shorter overloads supply DataBindingUtil's default component, and the variants
 * taking a component are deprecated. The subclass constructor maps the views and supplies them
 * here.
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

public abstract class ViewholderSettingsBigAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flChangePicture;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.meltero.ada.destinationbaseui.widget.UserIconView uivAccount;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observable
   * fields the base class reserves listeners for.
   */
  protected ViewholderSettingsBigAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flChangePicture,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvUserName,
      com.meltero.ada.destinationbaseui.widget.UserIconView uivAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChangePicture = flChangePicture;
    this.progressBar = progressBar;
    this.tvUserName = tvUserName;
    this.uivAccount = uivAccount;
  }

  @NonNull
  public static ViewholderSettingsBigAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsBigAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflation and creation of the binding. attachToRoot is honored
    // by the inflater, so no manual addView is needed.
    return ViewDataBinding.<ViewholderSettingsBigAccountBinding>inflateInternal(inflater, R.layout.viewholder_settings_big_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsBigAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsBigAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingsBigAccountBinding>inflateInternal(inflater, R.layout.viewholder_settings_big_account, null, false, component);
  }

  public static ViewholderSettingsBigAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsBigAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed to the base bind together with the layout id, which decides which
    // binding class is built.
    return (ViewholderSettingsBigAccountBinding)bind(component, view, R.layout.viewholder_settings_big_account);
  }
}
