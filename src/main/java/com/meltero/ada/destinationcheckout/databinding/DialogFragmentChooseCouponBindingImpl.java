/*
 * Concrete binding for the coupon chooser dialog layout. The layout declares no variables or
 * expressions, so a binding pass only clears the dirty flag. The public constructor has
 * mapBindings gather the tagged views into an array. The private constructor then casts those
 * slots into the inherited fields and marks everything dirty so that one rebind is requested.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationcheckout.R;
import com.google.android.material.appbar.AppBarLayout;

public class DialogFragmentChooseCouponBindingImpl extends DialogFragmentChooseCouponBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root,
     * so the six slots passed below cover the root plus five children. For example, the
     * RecyclerView lands in slot 4 and becomes rvCoupons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ltAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvNothingFound, 3);
        sViewsWithIds.put(R.id.rvCoupons, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }

    public DialogFragmentChooseCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChooseCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[5], (AppBarLayout)bindings[1], (RecyclerView)bindings[4], (Toolbar)bindings[2], (TextView)bindings[3]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; this is reset to 0 only by executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count is 0, so no observable field is registered and no field change asks
     * for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
