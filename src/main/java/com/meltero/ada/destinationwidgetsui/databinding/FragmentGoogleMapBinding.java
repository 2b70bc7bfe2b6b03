/*
 * Abstract data binding for fragment_google_map. It exposes the map container and two text views
 * as public final fields that a subclass supplies already resolved. Every inflate and bind factory
 * passes the layout id to ViewDataBinding helpers. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Data-binding base for fragment_google_map.
 */
public abstract class FragmentGoogleMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mapScrollHint;

  @NonNull
  public final android.widget.FrameLayout mapViewContainer;

  @NonNull
  public final android.widget.TextView playServicesMissingWarning;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments must already be looked up.
   */
  protected FragmentGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mapScrollHint,
      android.widget.FrameLayout mapViewContainer,
      android.widget.TextView playServicesMissingWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapScrollHint = mapScrollHint;
    this.mapViewContainer = mapViewContainer;
    this.playServicesMissingWarning = playServicesMissingWarning;
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_google_map against root and attaches the result
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentGoogleMapBinding>inflateInternal(inflater, R.layout.fragment_google_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached hierarchy that takes no layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentGoogleMapBinding>inflateInternal(inflater, R.layout.fragment_google_map, null, false, component);
  }

  public static FragmentGoogleMapBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from fragment_google_map.
    return (FragmentGoogleMapBinding)bind(component, view, R.layout.fragment_google_map);
  }
}
