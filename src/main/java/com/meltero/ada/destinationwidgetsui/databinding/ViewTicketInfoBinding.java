/*
 * Typed handle for the ticket-info layout, exposing its RecyclerView, plus static factories that
 * inflate that layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_ticket_info. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewTicketInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the RecyclerView already found in the layout, and _localFieldCount goes
     * to the base class as the number of observed fields.
     */
    protected ViewTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when attachToParent is false, a non-null parent lets LayoutInflater give the root
        // layout params for that container.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewTicketInfoBinding>inflateInternal(inflater, R.layout.view_ticket_info, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewTicketInfoBinding>inflateInternal(inflater, R.layout.view_ticket_info, null, false, bindingComponent);
    }

    @NonNull
    public static ViewTicketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTicketInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or creates the binding for view with this layout id, then casts the result to this
        // type.
        return (ViewTicketInfoBinding)bind(bindingComponent, view, R.layout.view_ticket_info);
    }
}
