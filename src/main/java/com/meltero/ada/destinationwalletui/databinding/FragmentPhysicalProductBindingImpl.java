/*
 * Connects the physical-product layout, whose root is a ConstraintLayout, to the three view fields
 * of its abstract binding. Construction runs mapBindings once over the tree, casts slots 1 to 3
 * into the fields in the order the superclass expects, tags the root and requests a first rebind.
 * The only mutable state is a single long dirty flag guarded by the instance lock. executeBindings
 * clears that flag without touching any view.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;

public class FragmentPhysicalProductBindingImpl extends FragmentPhysicalProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3. Slot order differs from field
        // order: cvParking takes slot 1, while cvGuestcard, the first constructor argument, comes
        // from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvParking, 1);
        sViewsWithIds.put(R.id.cvGuestcard, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhysicalProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicalProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapping has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the ones in hasPendingBindings and executeBindings, so each
                // of them sees a consistent flag value.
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
        // There are zero local fields to watch, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
