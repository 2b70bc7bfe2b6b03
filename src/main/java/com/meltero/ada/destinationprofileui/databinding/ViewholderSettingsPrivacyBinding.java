/*
 * Gives typed ways to inflate or bind R.layout.viewholder_settings_privacy and exposes the
 * settingsProfileTextViewPrivacyHint TextView as a final field that the constructor sets once.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderSettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView settingsProfileTextViewPrivacyHint;

  protected ViewholderSettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView settingsProfileTextViewPrivacyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    // The value is bindings[1] from ViewholderSettingsPrivacyBindingImpl, so it is never
    // reassigned after construction.
    this.settingsProfileTextViewPrivacyHint = settingsProfileTextViewPrivacyHint;
  }

  @NonNull
  public static ViewholderSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewholderSettingsPrivacyBinding>inflateInternal(inflater, R.layout.viewholder_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view.
    return ViewDataBinding.<ViewholderSettingsPrivacyBinding>inflateInternal(inflater, R.layout.viewholder_settings_privacy, null, false, component);
  }

  public static ViewholderSettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds for view.
    return (ViewholderSettingsPrivacyBinding)bind(component, view, R.layout.viewholder_settings_privacy);
  }
}
