/*
 * Concrete binding for a template picker entry that finds the root ConstraintLayout and five views
 * by id and hands them to the parent. There are no variables or expressions, so the dirty-flag
 * cycle is bookkeeping only. invalidateAll sets 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view. The constructor maps the views, clears the
 * root's tag, links the root to this binding, and then requests the first pass.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemTemplatePickerBindingImpl extends ItemTemplatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these lines; slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.card_view_wrapper, 1);
        sViewsWithIds.put(R.id.shimmer_frame_layout, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
        sViewsWithIds.put(R.id.template_item_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTemplatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor, not slot order: the image view at slot 3 comes
        // second, and the shimmer layout at slot 2 comes fourth.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (RadioButton) bindings[4]
            , (ShimmerFrameLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind call on it can find it.
        setRootTag(root);
        // Comes after the dirty-flag initializer, so the all-ones start value becomes 0x1 and a
        // first pass is requested.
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
            // Only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
