/*
 * Abstract data-binding holder for the activity_form_builder_success layout, carrying one bindable
 * variable, the success screen's Handler. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, called with this layout's resource ID. The overloads
 * without a component argument substitute DataBindingUtil's default component. Storing a new
 * handler and refreshing the layout is left to the concrete subclass through setHandler.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for activity_form_builder_success.
 */
public abstract class ActivityFormBuilderSuccessBinding extends ViewDataBinding {
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler mHandler;

  protected ActivityFormBuilderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl subclass assigns mHandler, sets a dirty bit, notifies property listeners and requests
   * a rebind; null is accepted.
   */
  public abstract void setHandler(@Nullable com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler handler);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFormBuilderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBuilderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates the matching binding object; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityFormBuilderSuccessBinding>inflateInternal(inflater, R.layout.activity_form_builder_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBuilderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBuilderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() into a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityFormBuilderSuccessBinding>inflateInternal(inflater, R.layout.activity_form_builder_success, null, false, component);
  }

  public static ActivityFormBuilderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBuilderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the library builds its binding for an already inflated view; the
    // returned ViewDataBinding is cast to this type.
    return (ActivityFormBuilderSuccessBinding)bind(component, view, R.layout.activity_form_builder_success);
  }
}
