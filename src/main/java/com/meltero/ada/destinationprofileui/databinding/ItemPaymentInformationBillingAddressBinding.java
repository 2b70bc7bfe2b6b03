/*
 * Abstract data binding for the item_payment_information_billing_address layout, carrying one
 * bindable BillingAddressViewModel and no view fields. getViewModel reads mViewModel, which only a
 * subclass can set through the abstract setViewModel. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is passed. They then delegate to the
 * ViewDataBinding helpers by layout id, which return the concrete subclass.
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

public abstract class ItemPaymentInformationBillingAddressBinding extends ViewDataBinding {
  /**
   * Null until a value is stored, so getViewModel may return null.
   */
  @Bindable
  protected com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel mViewModel;

  protected ItemPaymentInformationBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so the concrete binding decides how a new model reaches the views; null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentInformationBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformationBillingAddressBinding>inflateInternal(inflater, R.layout.item_payment_information_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInformationBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformationBillingAddressBinding>inflateInternal(inflater, R.layout.item_payment_information_billing_address, null, false, component);
  }

  public static ItemPaymentInformationBillingAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInformationBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentInformationBillingAddressBinding)bind(component, view, R.layout.item_payment_information_billing_address);
  }
}
