/*
 * Sets up the webcam item by finding its views only: the root CardView in slot 0 and six id-tagged
 * children in slots 1 to 6 of the array that mapBindings fills. The private constructor casts
 * those slots into the superclass fields, stores this binding on the root with setRootTag and
 * schedules one pass. With no variables, the dirty flags hold only bit 0x1 from invalidateAll
 * until executeBindings clears it.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ItemWebcamBindingImpl extends ItemWebcamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 plus root slot 0 give the size 7 passed to mapBindings in the public
        // constructor.
        sViewsWithIds.put(R.id.webcamPreviewFrameLayout, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.webcam_item_image_view, 3);
        sViewsWithIds.put(R.id.webcam_item_view_selected, 4);
        sViewsWithIds.put(R.id.webcam_item_view_title, 5);
        sViewsWithIds.put(R.id.textViewWebcamError, 6);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemWebcamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWebcamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, not slot order: shimmer 2, error 6, image 3,
        // marker 4, title 5, frame 1.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[1]
            );
        // Slot 0 is the root CardView. It is kept only privately, so callers reach the card
        // through getRoot().
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single pass as pending and schedules it. Without this call, the all-ones
        // initial flags would remain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and it stands for a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so the pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
