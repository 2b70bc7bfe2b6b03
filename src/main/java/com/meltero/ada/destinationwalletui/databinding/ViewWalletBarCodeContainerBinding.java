/*
 * Declares the data binding type for the wallet barcode container layout, exposing its
 * BarcodeView, fullscreen icon and title, and the container holding the show-fullscreen action.
 * Every inflate and bind factory ends in a ViewDataBinding helper given this layout's resource id,
 * and the result is returned typed as this class. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component directly.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwalletui.R;

public abstract class ViewWalletBarCodeContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.meltero.ada.destinationwalletui.widget.BarcodeView barcodeView;

  @NonNull
  public final android.widget.ImageView fullscreenIcon;

  @NonNull
  public final android.widget.TextView fullscreenTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout showFullscreenActionContainer;

  /**
   * Protected, so instances are built by a subclass that passes the views it found in the layout;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ViewWalletBarCodeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meltero.ada.destinationwalletui.widget.BarcodeView barcodeView,
      android.widget.ImageView fullscreenIcon,
      android.widget.TextView fullscreenTitle,
      androidx.constraintlayout.widget.ConstraintLayout showFullscreenActionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.fullscreenIcon = fullscreenIcon;
    this.fullscreenTitle = fullscreenTitle;
    this.showFullscreenActionContainer = showFullscreenActionContainer;
  }

  @NonNull
  public static ViewWalletBarCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletBarCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalletBarCodeContainerBinding>inflateInternal(inflater, R.layout.view_wallet_bar_code_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletBarCodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletBarCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view.
    return ViewDataBinding.<ViewWalletBarCodeContainerBinding>inflateInternal(inflater, R.layout.view_wallet_bar_code_container, null, false, component);
  }

  public static ViewWalletBarCodeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalletBarCodeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding, so it is cast to this type.
    return (ViewWalletBarCodeContainerBinding)bind(component, view, R.layout.view_wallet_bar_code_container);
  }
}
