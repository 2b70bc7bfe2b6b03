/*
 * Declares the typed binding for a payment-method row. It exposes three image views and two text
 * views as final fields, so callers can reach them without lookups, and it holds the
 * payment-option view model. The view fields are set once by the constructor from views that a
 * subclass has already resolved. The view model is changed only through the abstract setViewModel.
 * Static inflate and bind helpers create or attach the item_payment_information_method layout, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class ItemPaymentInformationMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemPaymentMethodImageViewCc;

  @NonNull
  public final android.widget.ImageView itemPaymentMethodImageViewDefault;

  @NonNull
  public final android.widget.ImageView itemPaymentMethodImageViewDelete;

  @NonNull
  public final android.widget.TextView itemPaymentMethodTextViewCardInfo;

  @NonNull
  public final android.widget.TextView itemPaymentMethodTextViewCardName;

  @Bindable
  protected com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views must
   * already be found in the inflated layout, because the fields are final and cannot be filled
   * later.
   */
  protected ItemPaymentInformationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemPaymentMethodImageViewCc,
      android.widget.ImageView itemPaymentMethodImageViewDefault,
      android.widget.ImageView itemPaymentMethodImageViewDelete,
      android.widget.TextView itemPaymentMethodTextViewCardInfo,
      android.widget.TextView itemPaymentMethodTextViewCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaymentMethodImageViewCc = itemPaymentMethodImageViewCc;
    this.itemPaymentMethodImageViewDefault = itemPaymentMethodImageViewDefault;
    this.itemPaymentMethodImageViewDelete = itemPaymentMethodImageViewDelete;
    this.itemPaymentMethodTextViewCardInfo = itemPaymentMethodTextViewCardInfo;
    this.itemPaymentMethodTextViewCardName = itemPaymentMethodTextViewCardName;
  }

  public abstract void setViewModel(@Nullable com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentInformationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformationMethodBinding>inflateInternal(inflater, R.layout.item_payment_information_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInformationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached for the caller to place.
    return ViewDataBinding.<ItemPaymentInformationMethodBinding>inflateInternal(inflater, R.layout.item_payment_information_method, null, false, component);
  }

  public static ItemPaymentInformationMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInformationMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_payment_information_method, whose
    // layout id is used for the lookup.
    return (ItemPaymentInformationMethodBinding)bind(component, view, R.layout.item_payment_information_method);
  }
}
