/*
 * Abstract data-binding holder for the coupon picker row. It exposes a frame container, a nested
 * wallet coupon binding and a radio button, and keeps the coupon UI model that the generated
 * subclass assigns in setUiModel. The inflate overloads build the view from item_coupon_picker,
 * and bind attaches to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.R;
import com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBinding;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel;

public abstract class ItemCouponPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCouponContainer;

  @NonNull
  public final ItemWalletCouponBinding inclCoupon;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Bindable backing field for the coupon model, read by getUiModel and written by the subclass's
   * setUiModel, so it stays null until a model is set.
   */
  @Bindable
  protected WalletItemUiModel.Coupon mUiModel;

  protected ItemCouponPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCouponContainer, ItemWalletCouponBinding inclCoupon,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCouponContainer = flCouponContainer;
    this.inclCoupon = inclCoupon;
    this.radioButton = radioButton;
  }

  /**
   * The generated subclass stores the model and schedules a rebind instead of updating the
   * included coupon view right away.
   */
  public abstract void setUiModel(@Nullable WalletItemUiModel.Coupon uiModel);

  @Nullable
  public WalletItemUiModel.Coupon getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ItemCouponPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ItemCouponPickerBinding>inflateInternal(inflater, R.layout.item_coupon_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemCouponPickerBinding>inflateInternal(inflater, R.layout.item_coupon_picker, null, false, component);
  }

  public static ItemCouponPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coupon_picker.
    return (ItemCouponPickerBinding)bind(component, view, R.layout.item_coupon_picker);
  }
}
