/*
 * Typed handle on the checkout summary header layout. It exposes the edit view and the title view
 * and holds a bindable Header item. setItem is abstract, so storing the item and refreshing the
 * views belong to the concrete subclass; getItem just returns the field. Every static inflate or
 * bind overload resolves the header layout id through ViewDataBinding. It passes DataBindingUtil's
 * global default component unless a deprecated overload receives one explicitly.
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

public abstract class ItemCheckoutSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonEdit;

  @NonNull
  public final android.widget.TextView itemJourneyCardTextViewTitle;

  @Bindable
  protected com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Header mItem;

  protected ItemCheckoutSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonEdit,
      android.widget.TextView itemJourneyCardTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.itemJourneyCardTextViewTitle = itemJourneyCardTextViewTitle;
  }

  /**
   * The subclass decides how the item reaches the views; a null item is allowed.
   */
  public abstract void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Header item);

  @Nullable
  public com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemCheckoutSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the header view is returned detached and without container layout parameters.
    return ViewDataBinding.<ItemCheckoutSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_summary_header, null, false, component);
  }

  public static ItemCheckoutSummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the header layout id and casts the result to this type.
    return (ItemCheckoutSummaryHeaderBinding)bind(component, view, R.layout.item_checkout_summary_header);
  }
}
