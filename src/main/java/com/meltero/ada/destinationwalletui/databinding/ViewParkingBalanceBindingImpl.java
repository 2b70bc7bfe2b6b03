/*
 * Concrete parking-balance binding. It maps the five id'd child views and the root CardView out of
 * the inflated tree and hands them to the base class. With no variables or observed fields, its
 * dirty mask only records that a rebind is pending. executeBindings clears that mask without
 * touching any view.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.widget.TicketPriceButton;

public class ViewParkingBalanceBindingImpl extends ViewParkingBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 in this order. Slot 0 is reserved for the root, hence six slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_description, 3);
        sViewsWithIds.put(R.id.text_view_price, 4);
        sViewsWithIds.put(R.id.ticket_price_button, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ViewParkingBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewParkingBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: description is slot 3, price slot 4
        // and title slot 2. Swapping these indices would put the wrong text view behind each
        // field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TicketPriceButton) bindings[5]
            );
        // The root is held as a CardView; the cast fails with ClassCastException if the layout's
        // root element is another type.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts with every bit set, and this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
