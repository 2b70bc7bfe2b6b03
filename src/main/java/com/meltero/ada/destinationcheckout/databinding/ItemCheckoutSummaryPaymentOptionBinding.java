/*
 * Declares the typed view holder for a payment-option row in the checkout summary. It holds six
 * view references, the bindable item and showSubtitle variables, and static factories that inflate
 * or bind the item_checkout_summary_payment_option layout. Callers get an instance through inflate
 * or bind and then set variables through the abstract setters; the concrete subclass records dirty
 * flags and schedules the rebind. The factory overloads without a component pass DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.R;
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem;

public abstract class ItemCheckoutSummaryPaymentOptionBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once in the constructor, from views the
     * subclass found in the layout.
     */
    @NonNull
    public final ImageView imageViewPayment;

    @NonNull
    public final ImageView imageViewVisible;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final View itemSeparator;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Only the subclass setters write this field; getItem just returns it and has no rebind side
     * effect.
     */
    @Bindable
    protected CheckoutViewItem.PaymentOption mItem;

    /**
     * This is a boxed Boolean, so null is allowed. The subclass unboxes null as false, which keeps
     * the subtitle hidden.
     */
    @Bindable
    protected Boolean mShowSubtitle;

    /**
     * Views arrive in the order the subclass maps them from its binding array; _localFieldCount is
     * passed straight through to ViewDataBinding.
     */
    protected ItemCheckoutSummaryPaymentOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageViewPayment, ImageView imageViewVisible,
        ConstraintLayout itemContainer, View itemSeparator, TextView textViewSubtitle,
        TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPayment = imageViewPayment;
        this.imageViewVisible = imageViewVisible;
        this.itemContainer = itemContainer;
        this.itemSeparator = itemSeparator;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * This is abstract so that the implementation can set its dirty bit and request a rebind along
     * with storing the value.
     */
    public abstract void setItem(
            @Nullable CheckoutViewItem.PaymentOption item);

    @Nullable
    public CheckoutViewItem.PaymentOption getItem() {
        return mItem;
    }

    public abstract void setShowSubtitle(@Nullable Boolean showSubtitle);

    @Nullable
    public Boolean getShowSubtitle() {
        return mShowSubtitle;
    }

    /**
     * With attachToParent false, the parent only supplies layout params for the root, and the
     * caller adds the view itself.
     */
    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCheckoutSummaryPaymentOptionBinding>inflateInternal(inflater, R.layout.item_checkout_summary_payment_option, parent, attachToParent, component);
    }

    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout attributes from the XML are not resolved against
        // any container.
        return ViewDataBinding.<ItemCheckoutSummaryPaymentOptionBinding>inflateInternal(inflater, R.layout.item_checkout_summary_payment_option, null, false, component);
    }

    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryPaymentOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that view is the root of this particular layout.
        return (ItemCheckoutSummaryPaymentOptionBinding)bind(component, view, R.layout.item_checkout_summary_payment_option);
    }
}
