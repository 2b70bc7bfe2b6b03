/*
 * Typed handle on the discount row layout that holds the bindable Discount item. It leaves setItem
 * to the concrete subclass, which also schedules the view refresh. The static inflate and bind
 * overloads resolve this layout's resource id through ViewDataBinding and fall back to
 * DataBindingUtil's global component when none is given. Callers set the item after inflation;
 * getItem returns whatever was last stored, or null.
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

public abstract class ItemCheckoutSummaryDiscountBinding extends ViewDataBinding {
  @Bindable
  protected com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Discount mItem;

  protected ItemCheckoutSummaryDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Discount item);

  @Nullable
  public com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Discount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutSummaryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemCheckoutSummaryDiscountBinding>inflateInternal(inflater, R.layout.item_checkout_summary_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummaryDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemCheckoutSummaryDiscountBinding>inflateInternal(inflater, R.layout.item_checkout_summary_discount, null, false, component);
  }

  public static ItemCheckoutSummaryDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummaryDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the discount layout and casts the result to this type.
    return (ItemCheckoutSummaryDiscountBinding)bind(component, view, R.layout.item_checkout_summary_discount);
  }
}
