/*
 * Provides inflate and bind entry points for the default map marker layout, which exposes no named
 * views and no bindable variables. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_google_map_marker_default.
 */
public abstract class ItemGoogleMapMarkerDefaultBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to ViewDataBinding, since there are no view fields to store.
   */
  protected ItemGoogleMapMarkerDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoogleMapMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_google_map_marker_default with the given parent and attach flag, using component
   * as the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemGoogleMapMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoogleMapMarkerDefaultBinding>inflateInternal(inflater, R.layout.item_google_map_marker_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoogleMapMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemGoogleMapMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoogleMapMarkerDefaultBinding>inflateInternal(inflater, R.layout.item_google_map_marker_default, null, false, component);
  }

  public static ItemGoogleMapMarkerDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, so view must be the root of this layout.
   */
  @Deprecated
  public static ItemGoogleMapMarkerDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoogleMapMarkerDefaultBinding)bind(component, view, R.layout.item_google_map_marker_default);
  }
}
