/*
 * Declares the data binding type for the wallet coupon template container layout, exposing its
 * image, title, a FrameLayout and a ShimmerFrameLayout from the shimmer library. Static inflate
 * and bind overloads resolve to the ViewDataBinding helpers with this layout's resource id and
 * return the result typed as this class. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller pass one.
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

public abstract class ViewWalletCouponTemplateContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView couponTemplateImage;

  @NonNull
  public final android.widget.TextView couponTemplateTitle;

  @NonNull
  public final android.widget.FrameLayout shimmerContainer;

  /**
   * ShimmerFrameLayout draws a moving shimmer over its children while its shimmer animation runs.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Subclasses pass the views they located, and each is stored once in a final field.
   */
  protected ViewWalletCouponTemplateContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView couponTemplateImage,
      android.widget.TextView couponTemplateTitle,
      android.widget.FrameLayout shimmerContainer,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTemplateImage = couponTemplateImage;
    this.couponTemplateTitle = couponTemplateTitle;
    this.shimmerContainer = shimmerContainer;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  public static ViewWalletCouponTemplateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletCouponTemplateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout params.
    return ViewDataBinding.<ViewWalletCouponTemplateContainerBinding>inflateInternal(inflater, R.layout.view_wallet_coupon_template_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletCouponTemplateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletCouponTemplateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ViewWalletCouponTemplateContainerBinding>inflateInternal(inflater, R.layout.view_wallet_coupon_template_container, null, false, component);
  }

  public static ViewWalletCouponTemplateContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalletCouponTemplateContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ViewWalletCouponTemplateContainerBinding)bind(component, view, R.layout.view_wallet_coupon_template_container);
  }
}
