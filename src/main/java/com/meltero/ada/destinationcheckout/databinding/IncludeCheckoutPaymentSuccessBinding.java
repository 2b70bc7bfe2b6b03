/*
 * Base binding for the payment-success layout. It exposes a done button, a ticket hint TextView
 * and a RecyclerView. Each static inflate or bind overload passes include_checkout_payment_success
 * to the ViewDataBinding helpers. The overloads without a component use DataBindingUtil's default
 * component. The protected constructor receives the three views from a subclass such as
 * IncludeCheckoutPaymentSuccessBindingImpl.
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

public abstract class IncludeCheckoutPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button checkoutItemDone;

  @NonNull
  public final android.widget.TextView checkoutItemTicketHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Argument order must match the subclass call: button, hint text, then list.
   */
  protected IncludeCheckoutPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button checkoutItemDone,
      android.widget.TextView checkoutItemTicketHint,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutItemDone = checkoutItemDone;
    this.checkoutItemTicketHint = checkoutItemTicketHint;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeCheckoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the success layout, attaches it to root when asked, and returns its binding.
    return ViewDataBinding.<IncludeCheckoutPaymentSuccessBinding>inflateInternal(inflater, R.layout.include_checkout_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<IncludeCheckoutPaymentSuccessBinding>inflateInternal(inflater, R.layout.include_checkout_payment_success, null, false, component);
  }

  public static IncludeCheckoutPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of include_checkout_payment_success, so that the
    // binding found there is of this type.
    return (IncludeCheckoutPaymentSuccessBinding)bind(component, view, R.layout.include_checkout_payment_success);
  }
}
