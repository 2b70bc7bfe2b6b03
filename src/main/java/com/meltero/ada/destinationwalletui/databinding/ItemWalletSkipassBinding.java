/*
 * Declares the binding type for the ski-pass wallet row. It exposes the layout's views as public
 * final fields: a BarcodeView, an activation Button, a guideline, the info and about images, the
 * top and bottom containers, the expired-banner container, three TextViews and a nested
 * ViewExpiredBannerBinding. It also holds a nullable WalletItemUiModel.SkiPass item. A subclass
 * passes every view to the constructor and implements setItem. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.item_wallet_skipass, and those that take no
 * component pass DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.meltero.ada.destinationwalletui.widget.BarcodeView;

public abstract class ItemWalletSkipassBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final Button btnActivateSkipass;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ConstraintLayout layoutBottomContainer;

  /**
   * A RelativeLayout container in this layout; its binding counterpart, viewExpiredBanner, is a
   * separate field.
   */
  @NonNull
  public final RelativeLayout layoutExpiredBanner;

  @NonNull
  public final ConstraintLayout layoutTopContainer;

  @NonNull
  public final TextView textViewInfoSubtitle;

  @NonNull
  public final TextView textViewInfoTitle;

  @NonNull
  public final TextView tvMobileFlowSkipassActive;

  /**
   * Binding for the included expired-banner layout; its views are reached through this object
   * rather than as direct fields here.
   */
  @NonNull
  public final ViewExpiredBannerBinding viewExpiredBanner;

  @Bindable
  protected WalletItemUiModel.SkiPass mItem;

  /**
   * Stores the view references as given, in parameter order; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ItemWalletSkipassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, Button btnActivateSkipass, Guideline guideline,
      ImageView imageViewAbout, ImageView imageViewInfo, ConstraintLayout layoutBottomContainer,
      RelativeLayout layoutExpiredBanner, ConstraintLayout layoutTopContainer,
      TextView textViewInfoSubtitle, TextView textViewInfoTitle, TextView tvMobileFlowSkipassActive,
      ViewExpiredBannerBinding viewExpiredBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.btnActivateSkipass = btnActivateSkipass;
    this.guideline = guideline;
    this.imageViewAbout = imageViewAbout;
    this.imageViewInfo = imageViewInfo;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutExpiredBanner = layoutExpiredBanner;
    this.layoutTopContainer = layoutTopContainer;
    this.textViewInfoSubtitle = textViewInfoSubtitle;
    this.textViewInfoTitle = textViewInfoTitle;
    this.tvMobileFlowSkipassActive = tvMobileFlowSkipassActive;
    this.viewExpiredBanner = viewExpiredBanner;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setItem(@Nullable WalletItemUiModel.SkiPass Item);

  @Nullable
  public WalletItemUiModel.SkiPass getItem() {
    return mItem;
  }

  /**
   * Inflates the ski-pass layout under the given parent, attaching it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemWalletSkipassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWalletSkipassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletSkipassBinding>inflateInternal(inflater, R.layout.item_wallet_skipass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ItemWalletSkipassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWalletSkipassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletSkipassBinding>inflateInternal(inflater, R.layout.item_wallet_skipass, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast assumes it was inflated from item_wallet_skipass.
   */
  @NonNull
  public static ItemWalletSkipassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemWalletSkipassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletSkipassBinding)bind(component, view, R.layout.item_wallet_skipass);
  }
}
