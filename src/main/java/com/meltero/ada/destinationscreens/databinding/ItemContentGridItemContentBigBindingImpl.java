/*
 * Concrete binding for the big grid item. It finds the seven views, records pending work in the
 * bit mask mDirtyFlags, and on each rebind copies the text, the liked state and the item itself
 * into the views. setContentGridItem and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, and updates every view
 * when bit 0x1 (item set) or bit 0x2 (invalidate all) is on. The item's own properties are not
 * observed, so a changed item shows on screen only after it is set again or the binding is
 * invalidated.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public class ItemContentGridItemContentBigBindingImpl extends ItemContentGridItemContentBigBinding {

    /**
     * Both are null because the layout includes no other layouts and every view is found by its
     * binding tag, not by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContentGridItemContentBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into a seven-slot array, slots 0 to 6, one slot for each view of
        // this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContentGridItemContentBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's tag numbering, not the field order: slot 5 is the
        // button, 4 the subtitle, 6 the text and 3 the title. These casts must change whenever the
        // layout's numbering changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag each view carried so the scan could find it.
        this.contentLayout.setTag(null);
        this.topicImageView.setTag(null);
        this.topicLiked.setTag(null);
        this.topicShow.setTag(null);
        this.topicSubtitle.setTag(null);
        this.topicText.setTag(null);
        this.topicTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from that view again.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, which drops the all-ones start value
                // and any earlier 0x1 bit; 0x2 alone already makes every view rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a set or invalidate until the next executeBindings, which sets the mask to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the contentGridItem id. A value of the wrong type makes the cast throw
        // ClassCastException, and any other id returns false and changes nothing.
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
            // Sets the item bit under the same lock executeBindings uses to take the mask, so a
            // set that races a rebind is either picked up by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners, then asks for a rebind, which runs later
        // rather than inside this call.
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a set that arrives during this
        // pass marks the mask again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentGridItemLiked = false;
        java.lang.String contentGridItemText = null;
        java.lang.String contentGridItemSubtitle = null;
        java.lang.String contentGridItemUpperCaseTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToBooleancontentGridItemLiked = false;
        GridItem.ContentItem contentGridItem = mContentGridItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, null strings and liked false,
                // so topicLiked ends up hidden and the text helpers get null.
                if (contentGridItem != null) {
                    // read contentGridItem.text
                    contentGridItemText = contentGridItem.getText();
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

            // The layout, image and show-button helpers get the whole item, even when it is null;
            // the three text views get only its strings, through asyncText.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentLayout, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImageView, contentGridItem);
            // Example: an item with liked true makes topicLiked VISIBLE, while liked false or no
            // item makes it GONE, and then it takes no layout space.
            this.topicLiked.setVisibility((androidxDatabindingViewDataBindingSafeUnboxToBooleancontentGridItemLiked) ? View.VISIBLE : View.GONE);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridShowUrl(this.topicShow, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.asyncText(this.topicSubtitle, contentGridItemSubtitle);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.asyncText(this.topicText, contentGridItemText);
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
