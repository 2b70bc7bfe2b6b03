/*
 * Exposes the views of the item_wallet_coupon layout as typed final fields and holds one bindable
 * WalletItemUiModel.Coupon. The fields cover two guidelines, the top and bottom containers, the
 * expired banner container, several image and text views, and a nested binding for the expired
 * banner, so callers reach every view without lookups. Instances come from inflate, which builds
 * the hierarchy from R.layout.item_wallet_coupon, or from bind, which wraps existing views.
 * ViewDataBinding returns the concrete subclass, which implements setItem.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel;

public abstract class ItemWalletCouponBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ConstraintLayout layoutBottomContainer;

  @NonNull
  public final RelativeLayout layoutExpiredBanner;

  @NonNull
  public final ConstraintLayout layoutTopContainer;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewKeycardRequired;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvExpDate;

  /**
   * A binding object rather than a View, so the banner's own views are reached through its fields;
   * it is distinct from the layoutExpiredBanner RelativeLayout above.
   */
  @NonNull
  public final ViewExpiredBannerBinding viewExpiredBanner;

  /**
   * Written only through the subclass's setItem. getItem returns it as it is, which is null before
   * the first call.
   */
  @Bindable
  protected WalletItemUiModel.Coupon mItem;

  /**
   * Takes eleven views and the nested banner binding in alphabetical order of name and stores each
   * one once, so the fields never change after construction.
   */
  protected ItemWalletCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHorizontal, Guideline guidelineVertical, ImageView imageViewAbout,
      ImageView imageViewInfo, ConstraintLayout layoutBottomContainer,
      RelativeLayout layoutExpiredBanner, ConstraintLayout layoutTopContainer,
      TextView textViewInfo, TextView textViewKeycardRequired, TextView tvCouponCode,
      TextView tvExpDate, ViewExpiredBannerBinding viewExpiredBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageViewAbout = imageViewAbout;
    this.imageViewInfo = imageViewInfo;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutExpiredBanner = layoutExpiredBanner;
    this.layoutTopContainer = layoutTopContainer;
    this.textViewInfo = textViewInfo;
    this.textViewKeycardRequired = textViewKeycardRequired;
    this.tvCouponCode = tvCouponCode;
    this.tvExpDate = tvExpDate;
    this.viewExpiredBanner = viewExpiredBanner;
  }

  public abstract void setItem(@Nullable WalletItemUiModel.Coupon item);

  @Nullable
  public WalletItemUiModel.Coupon getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends its layout parameters and
   * the caller must add the view.
   */
  @NonNull
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCouponBinding>inflateInternal(inflater, R.layout.item_wallet_coupon, root, attachToRoot, component)
    ;
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCouponBinding>inflateInternal(inflater, R.layout.item_wallet_coupon, null, false, component)
    ;
  }

  /**
   * Wraps an existing hierarchy; the cast assumes it was inflated from item_wallet_coupon.
   */
  @NonNull
  public static ItemWalletCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletCouponBinding)bind(component, view, R.layout.item_wallet_coupon);
  }
}
