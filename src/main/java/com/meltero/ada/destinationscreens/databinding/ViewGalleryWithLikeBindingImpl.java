/*
 * Concrete binding for view_gallery_with_like that turns the isLiked variable into the selected
 * state of an ImageView. setIsLiked stores the value, sets dirty bit 0 and requests a rebind.
 * executeBindings later takes and clears the dirty flags under the object lock and writes the
 * selected state when bit 0 or bit 1 is set. The constructor maps five views by index, clears the
 * tags of the root and image view, and calls invalidateAll so the first pass writes the starting
 * state.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;

public class ViewGalleryWithLikeBindingImpl extends ViewGalleryWithLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to indices in the array filled by mapBindings; indices 2 to 4 match the casts
     * passed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.cover_image_guide, 3);
        sViewsWithIds.put(R.id.image_view_save, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    // dirty flags: bit 0 = isLiked, bit 1 = invalidate all
    private long mDirtyFlags;

    public ViewGalleryWithLikeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewGalleryWithLikeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (BigGalleryView) bindings[2]
                , (CardView) bindings[4]
        );
        // Starts with every bit set so bindings count as pending from construction; invalidateAll
        // then narrows this to bit 1.
        this.mDirtyFlags = 0xffffffffffffffffL;

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);

        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 1; executeBindings tests mask 3, so this
            // alone still forces the selected state to be written.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set, including right after construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only isLiked is accepted; any other id returns false and changes nothing. A non-Boolean
        // value for isLiked throws ClassCastException at the cast.
        if (BR.isLiked == variableId) {
            setIsLiked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        // The field is written outside the lock while the flag is set inside it, so
        // executeBindings reads mIsLiked only after taking the flags.
        this.mIsLiked = IsLiked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setIsLiked during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLiked = false;
        // Reads mIsLiked once so the whole pass uses a single value.
        Boolean isLiked = mIsLiked;
        long dirtyFlagsTemp = 0;

        // Mask 3 covers bit 0 (isLiked changed) and bit 1 (invalidate all). After construction the
        // flags are 2, and 2 & 3 = 2, so the view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isLiked into false, so the image ends up unselected.
            androidxDatabindingViewDataBindingSafeUnboxIsLiked = ViewDataBinding.safeUnbox(
                    isLiked);
            dirtyFlagsTemp = dirtyFlags & 3L;
        }
        if (dirtyFlagsTemp != 0) {
            // The selected state of this ImageView is the only view property this binding writes.
            this.mboundView1.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsLiked);
        }
    }
}
