/*
 * Completes the debug screen binding: the constructor walks the view tree once, collects the
 * seventeen buttons by id, hands them to the superclass fields and marks the binding dirty. A
 * dirty-flag word guarded by this object's monitor tells the base class whether a rebind is
 * pending. Because no variable or observed field is bound, executeBindings only resets that flag,
 * and setVariable turns every id away.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationprofileui.R;

public class FragmentDebugBindingImpl extends FragmentDebugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each button id gets a fixed slot from 1 to 17 in the array that mapBindings fills; slot
        // 0 holds the root, which is why the count passed below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcodeButton, 1);
        sViewsWithIds.put(R.id.btnBelberoDebugMenu, 2);
        sViewsWithIds.put(R.id.btnContentful, 3);
        sViewsWithIds.put(R.id.calendarButton, 4);
        sViewsWithIds.put(R.id.decorationListButton, 5);
        sViewsWithIds.put(R.id.fetchCustomerSegments, 6);
        sViewsWithIds.put(R.id.fetchOrders, 7);
        sViewsWithIds.put(R.id.fetchStories, 8);
        sViewsWithIds.put(R.id.formViewButton, 9);
        sViewsWithIds.put(R.id.gamificationButton, 10);
        sViewsWithIds.put(R.id.interestPicker, 11);
        sViewsWithIds.put(R.id.invalidateAccess, 12);
        sViewsWithIds.put(R.id.invalidateAll, 13);
        sViewsWithIds.put(R.id.shopButton, 14);
        sViewsWithIds.put(R.id.showSavedOrders, 15);
        sViewsWithIds.put(R.id.surveyButton, 16);
        sViewsWithIds.put(R.id.walletButton, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot assigned above and must line up with the superclass parameter
     * order. Swapping two ids' slot numbers in the table would store one button under the other's
     * field name.
     */
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            );
        // The root is expected to be a ScrollView; any other root class makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind runs after the lock is
                // released.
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
        // Returns false for every id, so no variable can be set on this binding.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step ends the pending state; no view is
        // written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
