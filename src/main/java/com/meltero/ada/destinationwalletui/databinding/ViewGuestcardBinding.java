/*
 * Declares the typed binding for the view_guestcard layout. It exposes the binding of the included
 * ticket-with-image layout and eight bindable values: four int colours or tints, two nullable
 * Booleans, an info object and a content object. The setters are abstract, so the concrete
 * subclass decides how a new value is stored and rebound, while the getters here only read the
 * protected fields. The static factories either inflate the layout fresh or wrap a view already
 * inflated from it, and they pass the default binding component when none is given.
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
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContentTicketWithImage;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo;

public abstract class ViewGuestcardBinding extends ViewDataBinding {
  /**
   * Binding of the included ticket-with-image layout, handed in by the subclass constructor; the
   * card's values are pushed into it on each rebind.
   */
  @NonNull
  public final ItemWalletTicketWithImageBinding itemWalletTicketWithImage;

  /**
   * Backing fields for the bindable properties. The subclass writes them in its setters, which
   * also record the change and request a rebind, so assigning a field directly skips both.
   */
  @Bindable
  protected int mTitleLabelColor;

  @Bindable
  protected int mTopBackgroundTint;

  @Bindable
  protected int mBottomBackgroundTint;

  @Bindable
  protected int mBottomTint;

  /**
   * Boolean rather than boolean, so null is a legal value and is passed on to the include
   * unchanged.
   */
  @Bindable
  protected Boolean mShowExpiredBanner;

  @Bindable
  protected Boolean mShowInfoIcon;

  @Bindable
  protected WalletItemInfo mInfo;

  @Bindable
  protected WalletItemContentTicketWithImage mContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * one, for the included binding.
   */
  protected ViewGuestcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWalletTicketWithImageBinding itemWalletTicketWithImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWalletTicketWithImage = itemWalletTicketWithImage;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the getter below
   * returns the stored value even before that rebind has run.
   */
  public abstract void setTitleLabelColor(int titleLabelColor);

  public int getTitleLabelColor() {
    return mTitleLabelColor;
  }

  public abstract void setTopBackgroundTint(int topBackgroundTint);

  public int getTopBackgroundTint() {
    return mTopBackgroundTint;
  }

  public abstract void setBottomBackgroundTint(int bottomBackgroundTint);

  public int getBottomBackgroundTint() {
    return mBottomBackgroundTint;
  }

  public abstract void setBottomTint(int bottomTint);

  public int getBottomTint() {
    return mBottomTint;
  }

  public abstract void setShowExpiredBanner(@Nullable Boolean showExpiredBanner);

  @Nullable
  public Boolean getShowExpiredBanner() {
    return mShowExpiredBanner;
  }

  public abstract void setShowInfoIcon(@Nullable Boolean showInfoIcon);

  @Nullable
  public Boolean getShowInfoIcon() {
    return mShowInfoIcon;
  }

  public abstract void setInfo(@Nullable WalletItemInfo info);

  @Nullable
  public WalletItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setContent(@Nullable WalletItemContentTicketWithImage content);

  @Nullable
  public WalletItemContentTicketWithImage getContent() {
    return mContent;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewGuestcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuestcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuestcardBinding>inflateInternal(inflater, R.layout.view_guestcard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied.
   */
  @NonNull
  public static ViewGuestcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuestcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuestcardBinding>inflateInternal(inflater, R.layout.view_guestcard, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_guestcard instead of inflating a new one.
   */
  public static ViewGuestcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuestcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGuestcardBinding)bind(component, view, R.layout.view_guestcard);
  }
}
