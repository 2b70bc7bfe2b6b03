/*
 * Concrete binding for a ticket type item that maps the root ConstraintLayout and the two image
 * views to array slots and passes the images to the parent. There is nothing to bind, so the
 * dirty-flag cycle only tracks whether a pass is pending: invalidateAll sets 0x1 and
 * executeBindings clears it. The constructor maps the views before clearing the root's tag and
 * calls invalidateAll last.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

public class ItemTicketTypeBindingImpl extends ItemTicketTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.ticket_type_imageview, 1);
        sViewsWithIds.put(R.id.ticket_type_imageview_overlay, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTicketTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's mapping tag now that it has been read.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind call on it can find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
