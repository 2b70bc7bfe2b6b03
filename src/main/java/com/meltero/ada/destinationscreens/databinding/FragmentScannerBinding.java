/*
 * An abstract data-binding class for the fragment_scanner layout. It holds a BarcodeScannerView
 * and a TextView, plus a @Bindable BarcodeScannerViewModel. The inflate and bind overloads go
 * through ViewDataBinding with the layout ID and cast the result to this type. Subclasses must
 * implement setViewModel.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerView;
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeScannerView consumeScannerView;

  /**
   * Final and non-null, like the scanner view; both are set only in the constructor.
   */
  @NonNull
  public final TextView textViewCameraPermissions;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored.
   */
  @Bindable
  protected BarcodeScannerViewModel mViewModel;

  /**
   * Both views must be passed in this order, and the base class receives the local field count for
   * change tracking.
   */
  protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeScannerView consumeScannerView, TextView textViewCameraPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeScannerView = consumeScannerView;
    this.textViewCameraPermissions = textViewCameraPermissions;
  }

  /**
   * Subclasses decide whether assigning the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeScannerViewModel viewModel);

  @Nullable
  public BarcodeScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scanner through the library and casts the returned binding to this class.
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_scanner; the inherited bind resolves the binding
    // from that layout ID.
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}
