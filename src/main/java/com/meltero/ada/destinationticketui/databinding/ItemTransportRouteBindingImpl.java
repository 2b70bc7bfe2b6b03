/*
 * Concrete binding for the transport route row. It finds the choose button and via text for the
 * base class, and it keeps two private TextViews for the from and to stations. setViewModel stores
 * a RouteItem, sets dirty bit 0x1 and asks for a rebind. executeBindings copies getFrom and getTo
 * into those two TextViews whenever bit 0x1 or the invalidate-all bit 0x2 is pending.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

/**
 * Binds the route's from and to stations; the adapter sets the vias and the button.
 */
public class ItemTransportRouteBindingImpl extends ItemTransportRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_transport_route_choose_button, 1);
        sViewsWithIds.put(R.id.item_transport_route_via, 2);
        sViewsWithIds.put(R.id.item_transport_route_from_station, 3);
        // Slots 3 and 4 hold the station TextViews that this class keeps privately, and slots 1
        // and 2 go to the base class. With the root in slot 0, the array from mapBindings has five
        // entries.
        sViewsWithIds.put(R.id.item_transport_route_to_station, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTransportRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransportRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names and slot numbers differ: mboundView1 holds slot 3, the from station, and
        // mboundView2 holds slot 4, the to station.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView2 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false, and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationshopkit.transport.RouteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationshopkit.transport.RouteItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit without clearing the others; starting from flags 0 this
            // gives 0x1, which passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationshopkit.transport.RouteItem viewModel = mViewModel;

        // Either bit triggers the refresh. For example, flags 0x2 after construction still set
        // both station texts, to null when no RouteItem has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String viewModelFrom = null;
            java.lang.String viewModelTo = null;
            if (viewModel != null) {
                viewModelFrom = viewModel.getFrom();
                viewModelTo = viewModel.getTo();
            }
            // The via TextView and the choose button are not written by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
