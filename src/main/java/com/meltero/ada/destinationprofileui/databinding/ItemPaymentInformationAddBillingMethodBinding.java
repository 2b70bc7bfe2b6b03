/*
 * Abstract data binding for the item_payment_information_add_billing_method layout, with no view
 * fields or bindable variables. Callers use it to inflate that layout or to wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default. Every path
 * ends in a ViewDataBinding helper keyed by the layout id, which returns the concrete subclass.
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

public abstract class ItemPaymentInformationAddBillingMethodBinding extends ViewDataBinding {
  /**
   * The shown subclass passes 0 here, as it observes no fields.
   */
  protected ItemPaymentInformationAddBillingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPaymentInformationAddBillingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationAddBillingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root still supplies layout
    // params.
    return ViewDataBinding.<ItemPaymentInformationAddBillingMethodBinding>inflateInternal(inflater, R.layout.item_payment_information_add_billing_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInformationAddBillingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformationAddBillingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformationAddBillingMethodBinding>inflateInternal(inflater, R.layout.item_payment_information_add_billing_method, null, false, component);
  }

  public static ItemPaymentInformationAddBillingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInformationAddBillingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id, and the cast narrows its result.
    return (ItemPaymentInformationAddBillingMethodBinding)bind(component, view, R.layout.item_payment_information_add_billing_method);
  }
}
