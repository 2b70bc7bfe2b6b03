package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

/**
 * Binding for item_ticket_acquisition_add_another. It declares no variables and no view fields, so
 * instances expose only the root view.
 */
public abstract class ItemTicketAcquisitionAddAnotherBinding extends ViewDataBinding {

    protected ItemTicketAcquisitionAddAnotherBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemTicketAcquisitionAddAnotherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any custom adapters must be set there
        // before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the inflate method without the component parameter instead.
     */
    @NonNull
    @Deprecated
    public static ItemTicketAcquisitionAddAnotherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root. Check the returned binding rather than the
        // parent.
        return (ItemTicketAcquisitionAddAnotherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_acquisition_add_another, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTicketAcquisitionAddAnotherBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the inflate method without the component parameter instead.
     */
    @NonNull
    @Deprecated
    public static ItemTicketAcquisitionAddAnotherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and without attaching, so root layout params are not
        // resolved.
        return (ItemTicketAcquisitionAddAnotherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_acquisition_add_another, null, false, bindingComponent);
    }

    public static ItemTicketAcquisitionAddAnotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the bind method without the component parameter instead.
     */
    @Deprecated
    public static ItemTicketAcquisitionAddAnotherBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of item_ticket_acquisition_add_another for the cast to this
        // class to succeed.
        return (ItemTicketAcquisitionAddAnotherBinding)bind(bindingComponent, view, R.layout.item_ticket_acquisition_add_another);
    }
}
