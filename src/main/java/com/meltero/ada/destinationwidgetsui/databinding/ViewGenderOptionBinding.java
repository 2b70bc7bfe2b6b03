/*
 * Declares the abstract binding type for the view_gender_option layout: it exposes the row's icon
 * and text views and provides static factories that inflate or bind that layout. Each overload
 * without a component fills in DataBindingUtil's default component. The overloads with a component
 * call ViewDataBinding, which produces the concrete binding for the layout id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewGenderOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genderOptionIcon;

  @NonNull
  public final TextView genderOptionText;

  /**
   * Both views are assigned once here and never change. _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected ViewGenderOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genderOptionIcon, TextView genderOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderOptionIcon = genderOptionIcon;
    this.genderOptionText = genderOptionText;
  }

  @NonNull
  public static ViewGenderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGenderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding typed as this class.
    return ViewDataBinding.<ViewGenderOptionBinding>inflateInternal(inflater, R.layout.view_gender_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGenderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ViewGenderOptionBinding>inflateInternal(inflater, R.layout.view_gender_option, null, false, component);
  }

  public static ViewGenderOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenderOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_gender_option layout.
    return (ViewGenderOptionBinding)bind(component, view, R.layout.view_gender_option);
  }
}
