/*
 * Declares the typed view holder for a product row in the checkout summary. It holds seven view
 * references, one bindable item and static factories that inflate or bind the
 * item_checkout_summary_product layout. Callers get an instance through inflate or bind and then
 * call setItem, which the concrete subclass implements by recording a dirty bit and scheduling the
 * rebind. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.R;
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem;

public abstract class ItemCheckoutSummaryProductBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor, from the view the subclass
     * mapped to it.
     */
    @NonNull
    public final CheckBox checkboxSelected;

    @NonNull
    public final ConstraintLayout layoutProduct;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View viewMarginIfNestedProduct;

    @NonNull
    public final View viewMarginIfSelectable;

    /**
     * Only the subclass's setItem writes this field; getItem returns the last value stored, which
     * may be null.
     */
    @Bindable
    protected CheckoutViewItem.Product mItem;

    /**
     * The arguments are stored in the order the subclass passes them; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemCheckoutSummaryProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkboxSelected, ConstraintLayout layoutProduct,
        TextView textViewPrice, TextView textViewSubtitle, TextView textViewTitle,
        View viewMarginIfNestedProduct, View viewMarginIfSelectable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSelected = checkboxSelected;
        this.layoutProduct = layoutProduct;
        this.textViewPrice = textViewPrice;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.viewMarginIfNestedProduct = viewMarginIfNestedProduct;
        this.viewMarginIfSelectable = viewMarginIfSelectable;
    }

    /**
     * This is abstract so that storing the item also sets a dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable CheckoutViewItem.Product item);

    @Nullable
    public CheckoutViewItem.Product getItem() {
        return mItem;
    }

    /**
     * When attachToParent is false, the parent only supplies layout params and the caller adds the
     * view.
     */
    @NonNull
    public static ItemCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckoutSummaryProductBinding>inflateInternal(inflater, R.layout.item_checkout_summary_product, parent, attachToParent, component);
    }

    @NonNull
    public static ItemCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout attributes from the XML are not resolved against a
        // container.
        return ViewDataBinding.<ItemCheckoutSummaryProductBinding>inflateInternal(inflater, R.layout.item_checkout_summary_product, null, false, component);
    }

    @NonNull
    public static ItemCheckoutSummaryProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckoutSummaryProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this particular layout.
        return (ItemCheckoutSummaryProductBinding)bind(component, view, R.layout.item_checkout_summary_product);
    }
}
