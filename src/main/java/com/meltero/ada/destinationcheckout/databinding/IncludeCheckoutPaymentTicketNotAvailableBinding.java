/*
 * Base binding for the ticket-not-available layout. It exposes one button, checkoutItemDone. Every
 * inflate and bind overload passes include_checkout_payment_ticket_not_available to the
 * ViewDataBinding helpers. The overloads without a component use DataBindingUtil's default
 * component. A subclass such as IncludeCheckoutPaymentTicketNotAvailableBindingImpl supplies the
 * button through the protected constructor.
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

public abstract class IncludeCheckoutPaymentTicketNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button checkoutItemDone;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl subclass passes 0.
   */
  protected IncludeCheckoutPaymentTicketNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button checkoutItemDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutItemDone = checkoutItemDone;
  }

  @NonNull
  public static IncludeCheckoutPaymentTicketNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut that keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentTicketNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<IncludeCheckoutPaymentTicketNotAvailableBinding>inflateInternal(inflater, R.layout.include_checkout_payment_ticket_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutPaymentTicketNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentTicketNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the view goes.
    return ViewDataBinding.<IncludeCheckoutPaymentTicketNotAvailableBinding>inflateInternal(inflater, R.layout.include_checkout_payment_ticket_not_available, null, false, component);
  }

  public static IncludeCheckoutPaymentTicketNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutPaymentTicketNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the layout rooted at view. The cast expects that binding to
    // be of this type.
    return (IncludeCheckoutPaymentTicketNotAvailableBinding)bind(component, view, R.layout.include_checkout_payment_ticket_not_available);
  }
}
