/*
 * Declares the binding type for the wallet header row: one TextView field and a nullable
 * WalletItem.Header item. A subclass supplies the concrete setItem. Every static inflate and bind
 * factory ends in ViewDataBinding using R.layout.item_wallet_header, and the overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItem;

public abstract class ItemWalletHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected WalletItem.Header mItem;

  /**
   * The subclass passes in the view it has already located; this constructor only stores it.
   */
  protected ItemWalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable WalletItem.Header Item);

  @Nullable
  public WalletItem.Header getItem() {
    return mItem;
  }

  /**
   * Inflates the header layout under the given parent, attaching it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHeaderBinding>inflateInternal(inflater, R.layout.item_wallet_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHeaderBinding>inflateInternal(inflater, R.layout.item_wallet_header, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast assumes that view was inflated from
   * item_wallet_header.
   */
  @NonNull
  public static ItemWalletHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemWalletHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletHeaderBinding)bind(component, view, R.layout.item_wallet_header);
  }
}
