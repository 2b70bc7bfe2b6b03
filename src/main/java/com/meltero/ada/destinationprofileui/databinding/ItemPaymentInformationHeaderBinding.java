/*
 * Declares the typed binding for the payment header row. It holds the header view model that the
 * implementing subclass reads, and it offers static helpers that inflate the
 * item_payment_information_header layout or attach to a view already made from it. Every inflate
 * overload ends in inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil's default one. Subclasses must implement setViewModel to store the model and
 * schedule a rebind.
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

public abstract class ItemPaymentInformationHeaderBinding extends ViewDataBinding {
  @Bindable
  protected com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.HeaderViewModel mViewModel;

  protected ItemPaymentInformationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.HeaderViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.HeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated row is added to root or only
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformationHeaderBinding>inflateInternal(inflater, R.layout.item_payment_information_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, and parent layout parameters from the layout's
    // root are not applied.
    return ViewDataBinding.<ItemPaymentInformationHeaderBinding>inflateInternal(inflater, R.layout.item_payment_information_header, null, false, component);
  }

  public static ItemPaymentInformationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInformationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the base bind resolves the
    // binding by that layout id.
    return (ItemPaymentInformationHeaderBinding)bind(component, view, R.layout.item_payment_information_header);
  }
}
