/*
 * Binds one transport connection row to a ConnectionViewModel: the view model's time text goes
 * into the times TextView and its selected state into the radio button. setViewModel stores the
 * model, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then refreshes both views when either
 * bit is set. The availability view, duration text and separator are only found and passed to the
 * base class; nothing here writes to them.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

/**
 * Binds the connection's times and selection; the adapter sets the stay and availability.
 */
public class ItemTransportConnectionBindingImpl extends ItemTransportConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views with ids fill slots 1 to 5, and the root LinearLayout takes slot 0, which
        // gives the array size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.item_connection_availability, 1);
        sViewsWithIds.put(R.id.item_connection_radio_button, 2);
        sViewsWithIds.put(R.id.item_connection_text_view_duration, 3);
        sViewsWithIds.put(R.id.item_connection_text_view_times, 4);
        sViewsWithIds.put(R.id.view_separator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransportConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransportConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order: availability,
        // radio button, duration, times, separator.
        super(bindingComponent, root, 0
            , (com.meltero.ada.destinationticketui.widget.ConnectionAvailabilityView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is kept for a changed view model.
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
        // Any id other than BR.viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a view model set right after construction gives
            // flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners about the viewModel property before the rebind is
        // requested.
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
        com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. Flags 0x1 after setViewModel and flags 0x2 after
        // invalidateAll both give a non-zero result, so both refresh the views.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String viewModelTimeInfo = null;
            boolean viewModelIsSelected = false;
            // With a null view model the times text becomes null and the radio button is
            // unchecked.
            if (viewModel != null) {
                viewModelTimeInfo = viewModel.getTimeInfo();
                viewModelIsSelected = viewModel.isSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemConnectionTextViewTimes, viewModelTimeInfo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemConnectionRadioButton, viewModelIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
