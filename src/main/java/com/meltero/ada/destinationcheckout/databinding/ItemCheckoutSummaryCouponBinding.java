/*
 * Gives typed access to the checkout summary coupon row layout, whose only exposed view is the
 * apply-coupon button. Each static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. Unless a component is passed in, they
 * use DataBindingUtil's global default component.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationcheckout.R;

public abstract class ItemCheckoutSummaryCouponBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the button directly; the constructor assigns it once, and this
   * class binds no data to it.
   */
  @NonNull
  public final android.widget.Button btnApplyCoupon;

  protected ItemCheckoutSummaryCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApplyCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCoupon = btnApplyCoupon;
  }

  @NonNull
  public static ItemCheckoutSummaryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCheckoutSummaryCouponBinding>inflateInternal(inflater, R.layout.item_checkout_summary_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummaryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemCheckoutSummaryCouponBinding>inflateInternal(inflater, R.layout.item_checkout_summary_coupon, null, false, component);
  }

  public static ItemCheckoutSummaryCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummaryCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the coupon layout id and narrows the result to this
    // type.
    return (ItemCheckoutSummaryCouponBinding)bind(component, view, R.layout.item_checkout_summary_coupon);
  }
}
