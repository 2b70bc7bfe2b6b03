/*
 * Declares the binding type for the item_wallet_ticket_group layout, whose only exposed view is a
 * RecyclerView. The static factories either inflate that layout or wrap a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones take the component explicitly. The data binding library picks the concrete
 * instance for the layout id, and the result is cast to this type.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletTicketGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Receives the RecyclerView already located in the inflated view tree and keeps it in a final
     * field for callers.
     */
    protected ItemWalletTicketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemWalletTicketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWalletTicketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWalletTicketGroupBinding)androidx.databinding.ViewDataBinding.<ItemWalletTicketGroupBinding>inflateInternal(inflater, com.meltero.ada.destinationwalletui.R.layout.item_wallet_ticket_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWalletTicketGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and no parent's layout parameters
        // are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWalletTicketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWalletTicketGroupBinding)androidx.databinding.ViewDataBinding.<ItemWalletTicketGroupBinding>inflateInternal(inflater, com.meltero.ada.destinationwalletui.R.layout.item_wallet_ticket_group, null, false, component);
    }
    /**
     * Wraps an existing view, which must have been inflated from item_wallet_ticket_group.
     */
    public static ItemWalletTicketGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWalletTicketGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWalletTicketGroupBinding)bind(component, view, com.meltero.ada.destinationwalletui.R.layout.item_wallet_ticket_group);
    }
}
