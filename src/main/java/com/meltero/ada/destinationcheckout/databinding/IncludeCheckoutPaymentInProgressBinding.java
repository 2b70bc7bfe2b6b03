/*
 * Base binding for the payment-in-progress layout. It exposes a single TextView,
 * checkoutItemPaymentInfo. The inflate overloads and bind overloads all go through ViewDataBinding
 * with the include_checkout_payment_in_progress resource id. The overloads without a component use
 * DataBindingUtil's default component. A subclass such as
 * IncludeCheckoutPaymentInProgressBindingImpl finds the view and passes it to the protected
 * constructor.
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

public abstract class IncludeCheckoutPaymentInProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkoutItemPaymentInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0.
   */
  protected IncludeCheckoutPaymentInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView checkoutItemPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutItemPaymentInfo = checkoutItemPaymentInfo;
  }

  @NonNull
  public static IncludeCheckoutPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // created for that view tree.
    return ViewDataBinding.<IncludeCheckoutPaymentInProgressBinding>inflateInternal(inflater, R.layout.include_checkout_payment_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<IncludeCheckoutPaymentInProgressBinding>inflateInternal(inflater, R.layout.include_checkout_payment_in_progress, null, false, component);
  }

  public static IncludeCheckoutPaymentInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutPaymentInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the payment-in-progress layout at view. The cast expects
    // view to be that layout's root.
    return (IncludeCheckoutPaymentInProgressBinding)bind(component, view, R.layout.include_checkout_payment_in_progress);
  }
}
