/*
 * Typed handle on the separator row layout, which has no variables and no exposed views. The
 * static inflate and bind overloads resolve the separator layout id through ViewDataBinding. They
 * use DataBindingUtil's global default component unless the deprecated ones receive a component
 * explicitly.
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

public abstract class ItemCheckoutSummarySeparatorBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, since nothing in the layout is observed.
   */
  protected ItemCheckoutSummarySeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCheckoutSummarySeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummarySeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes root's layout parameters.
    return ViewDataBinding.<ItemCheckoutSummarySeparatorBinding>inflateInternal(inflater, R.layout.item_checkout_summary_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummarySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummarySeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the separator view is returned detached.
    return ViewDataBinding.<ItemCheckoutSummarySeparatorBinding>inflateInternal(inflater, R.layout.item_checkout_summary_separator, null, false, component);
  }

  public static ItemCheckoutSummarySeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummarySeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated separator view and casts the result to this type.
    return (ItemCheckoutSummarySeparatorBinding)bind(component, view, R.layout.item_checkout_summary_separator);
  }
}
