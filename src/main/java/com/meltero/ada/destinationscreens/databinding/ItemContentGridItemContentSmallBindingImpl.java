/*
 * Concrete binding for the small grid item. It follows the same flow as the big variant, with one
 * text view fewer. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings takes the bits under the lock and, when 0x1 or 0x2 is set, pushes
 * the item's liked state, title and subtitle into the views. Changes inside an item already set
 * are not observed.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public class ItemContentGridItemContentSmallBindingImpl extends ItemContentGridItemContentSmallBinding {

    /**
     * Neither an included layout nor an id-only view exists, so both lookup tables stay null and
     * the scan relies on tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContentGridItemContentSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContentGridItemContentSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout's tags: slot 5 is the button, 4 the subtitle and 3 the
        // title. The casts and the layout must stay in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the scan tags from each view now that the views are held in fields.
        this.contentLayout.setTag(null);
        this.topicImageView.setTag(null);
        this.topicLiked.setTag(null);
        this.topicShow.setTag(null);
        this.topicSubtitle.setTag(null);
        this.topicTitle.setTag(null);
        // Registers this binding on the root view, then queues a complete first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing whatever was there; that single bit already
                // forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings resets all bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contentGridItem is handled. A mismatched object type throws ClassCastException, and
        // other ids return false so that callers can tell the variable was not set.
        if (BR.contentGridItem == variableId) {
            setContentGridItem((GridItem.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentGridItem(@Nullable GridItem.ContentItem ContentGridItem) {
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            // Marks the item bit under the lock that executeBindings takes, so no set is lost
            // between passes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new item before the deferred rebind is requested.
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of an observable object is watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock; a set during the rest of this pass marks the
        // mask again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentGridItemLiked = false;
        java.lang.String contentGridItemSubtitle = null;
        java.lang.String contentGridItemUpperCaseTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToBooleancontentGridItemLiked = false;
        GridItem.ContentItem contentGridItem = mContentGridItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves liked false and both strings null, which hides the liked icon
                // and passes null to asyncText.
                if (contentGridItem != null) {
                    // read contentGridItem.liked
                    contentGridItemLiked = contentGridItem.getLiked();
                    // read contentGridItem.upperCaseTitle
                    contentGridItemUpperCaseTitle = contentGridItem.getUpperCaseTitle();
                    // read contentGridItem.subtitle
                    contentGridItemSubtitle = contentGridItem.getSubtitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentGridItemLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(contentGridItem.liked)
                androidxDatabindingViewDataBindingSafeUnboxToBooleancontentGridItemLiked = androidx.databinding.ViewDataBinding.safeUnbox(contentGridItemLiked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The layout, image and show-button helpers receive the item itself, null included,
            // and the two text views receive only strings.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentLayout, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImageView, contentGridItem);
            // Example: liked true gives VISIBLE and liked false gives GONE, which removes the icon
            // from the layout rather than leaving a blank space.
            this.topicLiked.setVisibility((androidxDatabindingViewDataBindingSafeUnboxToBooleancontentGridItemLiked) ? View.VISIBLE : View.GONE);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridShowUrl(this.topicShow, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.asyncText(this.topicSubtitle, contentGridItemSubtitle);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.asyncText(this.topicTitle, contentGridItemUpperCaseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentGridItem
        flag 1 (0x2L): null
        flag 2 (0x4L): contentGridItem.liked ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): contentGridItem.liked ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
