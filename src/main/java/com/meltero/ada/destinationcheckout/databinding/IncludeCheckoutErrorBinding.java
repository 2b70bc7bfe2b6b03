/*
 * Base binding for the checkout error layout. It exposes the layout's button and title TextView as
 * public final fields. Every static inflate and bind overload passes this layout's resource id to
 * the ViewDataBinding helpers, and the overloads without a component supply DataBindingUtil's
 * default one. The views come from a subclass such as IncludeCheckoutErrorBindingImpl, which
 * passes them into the protected constructor.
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

public abstract class IncludeCheckoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button itemCheckoutFailureButton;

  @NonNull
  public final android.widget.TextView itemCheckoutFailureTextViewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * IncludeCheckoutErrorBindingImpl passes 0.
   */
  protected IncludeCheckoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button itemCheckoutFailureButton,
      android.widget.TextView itemCheckoutFailureTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckoutFailureButton = itemCheckoutFailureButton;
    this.itemCheckoutFailureTextViewTitle = itemCheckoutFailureTextViewTitle;
  }

  @NonNull
  public static IncludeCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_checkout_error and returns the binding built for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<IncludeCheckoutErrorBinding>inflateInternal(inflater, R.layout.include_checkout_error, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root takes no layout params from a container.
    return ViewDataBinding.<IncludeCheckoutErrorBinding>inflateInternal(inflater, R.layout.include_checkout_error, null, false, component);
  }

  public static IncludeCheckoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for include_checkout_error to be this type, so view
    // should be the root of that layout.
    return (IncludeCheckoutErrorBinding)bind(component, view, R.layout.include_checkout_error);
  }
}
