/*
 * Declares the data-binding type for the alert bar layout. It exposes the alert text view, holds
 * the bindable AlertBarViewModel, and sends every inflate and bind overload to the ViewDataBinding
 * helpers with the alert bar layout id. Subclasses implement setViewModel to store the model and
 * schedule a rebind. getViewModel returns whatever was last stored, or null before any model is
 * set.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.alertbar.AlertBarViewModel;

public abstract class ViewAlertBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alertTextTextView;

  @Bindable
  protected AlertBarViewModel mViewModel;

  protected ViewAlertBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alertTextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextTextView = alertTextTextView;
  }

  public abstract void setViewModel(@Nullable AlertBarViewModel viewModel);

  @Nullable
  public AlertBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; attachToParent decides whether the new root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertBarBinding>inflateInternal(inflater, R.layout.view_alert_bar, parent, attachToParent, component);
  }

  @NonNull
  public static ViewAlertBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is detached and carries no container layout
    // params.
    return ViewDataBinding.<ViewAlertBarBinding>inflateInternal(inflater, R.layout.view_alert_bar, null, false, component);
  }

  public static ViewAlertBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper binds the view against the alert bar layout id; the cast relies on the binding it
    // returns.
    return (ViewAlertBarBinding)bind(component, view, R.layout.view_alert_bar);
  }
}
