/*
 * Abstract data-binding type for activity_barcode_scanner. It exposes the toolbar and a bindable
 * BarcodeScannerViewModel variable, while a concrete subclass implements setViewModel and the
 * binding work. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated counterparts. Those hand the layout id to ViewDataBinding, which
 * inflates or binds the view and returns the binding for it.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for activity_barcode_scanner.
 */
public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses store the model here from setViewModel. getViewModel reads it back and returns null
   * until a model is set.
   */
  @Bindable
  protected com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the toolbar arrives already found in
   * the inflated layout.
   */
  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_barcode_scanner tells ViewDataBinding which layout to inflate and which
    // binding type to create for it.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and attachToRoot false, so the caller must add the root to a
    // parent itself.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to activity_barcode_scanner; a view from another
    // layout does not yield this binding type.
    return (ActivityBarcodeScannerBinding)bind(component, view, R.layout.activity_barcode_scanner);
  }
}
