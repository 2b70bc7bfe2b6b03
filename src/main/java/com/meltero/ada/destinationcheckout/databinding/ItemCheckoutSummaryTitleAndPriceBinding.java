/*
 * Abstract data binding for the checkout summary row that shows a title and a price. It holds the
 * bound TitleAndPrice item and offers static factories that either inflate that layout or bind an
 * existing view of it. The generated implementation subclass does the view updates. The overloads
 * without a component pass DataBindingUtil's default component, and the deprecated overloads take
 * the component explicitly.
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

public abstract class ItemCheckoutSummaryTitleAndPriceBinding extends ViewDataBinding {
  @Bindable
  protected com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TitleAndPrice mItem;

  protected ItemCheckoutSummaryTitleAndPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TitleAndPrice item);

  @Nullable
  public com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TitleAndPrice getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutSummaryTitleAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryTitleAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCheckoutSummaryTitleAndPriceBinding>inflateInternal(inflater, R.layout.item_checkout_summary_title_and_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummaryTitleAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryTitleAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCheckoutSummaryTitleAndPriceBinding>inflateInternal(inflater, R.layout.item_checkout_summary_title_and_price, null, false, component);
  }

  public static ItemCheckoutSummaryTitleAndPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummaryTitleAndPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_checkout_summary_title_and_price, because
    // the binding made for it is looked up by that layout id.
    return (ItemCheckoutSummaryTitleAndPriceBinding)bind(component, view, R.layout.item_checkout_summary_title_and_price);
  }
}
