/*
 * Typed handle on the terms-or-privacy row layout. It exposes the container layout and the
 * acceptance switch and holds a bindable TermsOrPrivacy item. setItem is abstract; the concrete
 * subclass stores the item and, on rebind, sets the switch and the text from it. The static
 * inflate and bind overloads resolve this layout's resource id through ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's global default. getItem returns the
 * last stored item, or null.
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

public abstract class ItemCheckoutSummaryTermsOrPrivacyBinding extends ViewDataBinding {
  /**
   * Root layout of the row, public so callers can reach it directly; the subclass passes in the
   * root it found in slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

  /**
   * Switch from the layout, public so callers can reach it directly; the subclass sets its checked
   * state from the item on each pass.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAccepted;

  @Bindable
  protected com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy mItem;

  /**
   * Both views are assigned once here, so they are final and non-null for the life of the binding.
   */
  protected ItemCheckoutSummaryTermsOrPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemContainer,
      androidx.appcompat.widget.SwitchCompat switchAccepted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.switchAccepted = switchAccepted;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy item);

  @Nullable
  public com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutSummaryTermsOrPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryTermsOrPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemCheckoutSummaryTermsOrPrivacyBinding>inflateInternal(inflater, R.layout.item_checkout_summary_terms_or_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSummaryTermsOrPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryTermsOrPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached.
    return ViewDataBinding.<ItemCheckoutSummaryTermsOrPrivacyBinding>inflateInternal(inflater, R.layout.item_checkout_summary_terms_or_privacy, null, false, component);
  }

  public static ItemCheckoutSummaryTermsOrPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSummaryTermsOrPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemCheckoutSummaryTermsOrPrivacyBinding)bind(component, view, R.layout.item_checkout_summary_terms_or_privacy);
  }
}
