/*
 * Declares the binding for an acquisition list item layout: it exposes an about button and a
 * selection image and holds one AddTicketMedium item, whose setter a subclass supplies. Every
 * static inflate and bind overload ends in an androidx.databinding helper given this layout's
 * resource id, and the shorter forms pass DataBindingUtil's default binding component.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.aquisition.TicketAcquisitionViewModel;

public abstract class ItemTicketAcquisitionAddBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonAbout;

    @NonNull
    public final ImageView imageViewSelection;

    /**
     * Bindable item field; getItem returns it as is, so it reads null before any item has been
     * assigned.
     */
    @Bindable
    protected TicketAcquisitionViewModel.Item.AddTicketMedium mItem;

    protected ItemTicketAcquisitionAddBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount, ImageButton imageButtonAbout,
            ImageView imageViewSelection) {
        super(bindingComponent, root, localFieldCount);
        this.imageButtonAbout = imageButtonAbout;
        this.imageViewSelection = imageViewSelection;
    }

    /**
     * Left to the concrete binding for this layout.
     */
    public abstract void setItem(@Nullable TicketAcquisitionViewModel.Item.AddTicketMedium item);

    @Nullable
    public TicketAcquisitionViewModel.Item.AddTicketMedium getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the inflate method without the component parameter instead.
     */
    @NonNull
    @Deprecated
    public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the item layout and casts the binding created for it; with attachToRoot true
        // the view is also added to root.
        return (ItemTicketAcquisitionAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_acquisition_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the inflate method without the component parameter instead.
     */
    @NonNull
    @Deprecated
    public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so layout parameters that need a parent are not applied to the
        // root.
        return (ItemTicketAcquisitionAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_acquisition_add, null, false, bindingComponent);
    }

    public static ItemTicketAcquisitionAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as part of its parameter list.
     * Use the bind method without the component parameter instead.
     */
    @Deprecated
    public static ItemTicketAcquisitionAddBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from this layout, keyed by its layout
        // id.
        return (ItemTicketAcquisitionAddBinding)bind(bindingComponent, view, R.layout.item_ticket_acquisition_add);
    }
}
