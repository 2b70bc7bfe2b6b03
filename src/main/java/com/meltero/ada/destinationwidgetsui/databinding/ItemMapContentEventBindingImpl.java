/*
 * Copies one MapContentItem, read as an event, into the item_map_content_event views: title, date,
 * location, time, image and a top-item badge. setViewItem and invalidateAll raise low bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears them under the lock, reads
 * the item's fields once, works out which views to hide and writes every view in one final block.
 * Location and time are hidden when null or empty, the date only when null, and the title always
 * gets its text. Nothing observes fields inside the item, so in-place changes appear only after
 * another setViewItem or invalidateAll.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemMapContentEventBindingImpl extends ItemMapContentEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_card and category carry ids rather than binding tags, so mapBindings stores them
        // in slots 7 and 8 of the nine-slot array; category is exposed through its public field
        // but no binding pass writes it.
        sViewsWithIds.put(R.id.image_card, 7);
        sViewsWithIds.put(R.id.category, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Item image, filled by addIcon from the image URL with a placeholder.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Top-item badge; only its visibility is bound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans root for nine slots, indices 0 to 8.
     */
    public ItemMapContentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 8, 4, 7, 6, 5 and 3 to the base as category, date, imageCard, location, time
     * and title, then keeps slots 0 to 2 privately; the tags on bound views are cleared and
     * invalidateAll schedules the first full pass.
     */
    private ItemMapContentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.date.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; every branch in executeBindings tests the 0x3 mask, so this rebinds every
     * view from the current mViewItem.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setViewItem or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewItem; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1 so the pass reads it, then notifies observers of
     * viewItem. With null, date, location, time and badge are hidden and title is set to null.
     */
    @Override
    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a setViewItem during the pass schedules a
     * new pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem viewItem = mViewItem;
        java.lang.String viewItemImageUrl = null;
        java.lang.String viewItemLocation = null;
        boolean viewItemLocationNull = false;
        boolean viewItemLocationEmpty = false;
        boolean viewItemTimeNull = false;
        boolean viewItemTimeEmpty = false;
        boolean viewItemDateTextNull = false;
        int viewItemDateTextNullViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemDateText = null;
        int viewItemTimeVisibleTimeEmptyViewGONEViewVISIBLE = 0;
        int visibleLocationVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewItemTimeText = null;
        java.lang.String viewItemTitle = null;
        int viewItemIsTopItemViewVISIBLEViewGONE = 0;
        boolean viewItemIsTopItem = false;

        // Runs for a new item (0x1) or full invalidation (0x2); a null viewItem leaves every value
        // at its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.imageUrl
                    viewItemImageUrl = viewItem.getImageUrl();
                    // read viewItem.locationText
                    viewItemLocation = viewItem.locationText();
                    // read viewItem.timeText
                    viewItemTimeText = viewItem.timeText();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.dateText
                    viewItemDateText = viewItem.dateText();
                    // read viewItem.isTopItem
                    viewItemIsTopItem = viewItem.isTopItem();
                }


                // read viewItem.locationText == null
                viewItemLocationNull = ((viewItemLocation) == (null));
                // read viewItem.timeText == null
                viewItemTimeNull = ((viewItemTimeText) == (null));
                // read viewItem.dateText == null
                viewItemDateTextNull = ((viewItemDateText) == (null));
            // Bit 0x40 marks a non-null location and gates its isEmpty call below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemLocationNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // Bit 0x1000 marks non-null time text and gates its isEmpty call below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemTimeNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemDateTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemIsTopItem) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewItem.dateText == null ? View.GONE : View.VISIBLE
                viewItemDateTextNullViewGONEViewVISIBLE = ((viewItemDateTextNull) ? (View.GONE) : (View.VISIBLE));
                // read viewItem.isTopItem ? View.VISIBLE : View.GONE
                viewItemIsTopItemViewVISIBLEViewGONE = ((viewItemIsTopItem) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // isEmpty is called only on non-null text; a null location is made empty by the
                // null case below.
                if(viewItemLocation != null) {
                    // read viewItem.locationText.isEmpty()
                    viewItemLocationEmpty = viewItemLocation.isEmpty();
                }
        }
        // Same pattern for time text: non-null only, with null folded in below.
        if ((dirtyFlags & 0x1000L) != 0) {

                if(viewItemTimeText != null) {
                    // read viewItem.timeText.isEmpty()
                    viewItemTimeEmpty = viewItemTimeText.isEmpty();
                }
        }

        // Null or empty both count as empty. Example: locationText "" gives true and hides
        // location; timeText "10:00" gives false and shows time.
        if((dirtyFlags & 0x3L) != 0) {

                // read viewItem.locationText == null ? true : viewItem.locationText.isEmpty()
                viewItemLocationEmpty = viewItemLocationNull ? true : viewItemLocationEmpty;
                // read viewItem.timeText == null ? true : viewItem.timeText.isEmpty()
                viewItemTimeEmpty = viewItemTimeNull ? true : viewItemTimeEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemLocationEmpty) {
                            dirtyFlags |= 0x200L;
                }
                else {
                            dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemTimeEmpty) {
                            dirtyFlags |= 0x20L;
                }
                else {
                            dirtyFlags |= 0x10L;
                }
            }
                // read (viewItem.locationText == null ? true : viewItem.locationText.isEmpty()) ? View.GONE : View.VISIBLE
                visibleLocationVisibleViewGONEViewVISIBLE = ((viewItemLocationEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (viewItem.timeText == null ? true : viewItem.timeText.isEmpty()) ? View.GONE : View.VISIBLE
                viewItemTimeVisibleTimeEmptyViewGONEViewVISIBLE = ((viewItemTimeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The date hides only for a null dateText, so an empty XMLText still leaves the view
            // visible.
            this.date.setVisibility(viewItemDateTextNullViewGONEViewVISIBLE);
            // read viewItem.dateText
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.date, viewItemDateText);
            // read viewItem.locationText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewItemLocation);
            // Text is set even when location is hidden.
            this.location.setVisibility(visibleLocationVisibleViewGONEViewVISIBLE);
            // read viewItem.imageUrl
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.mboundView1, viewItemImageUrl, null, com.meltero.ada.destinationfoundationkit.ImagePreset.list, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.meltero.ada.destinationresources.R.drawable.image_placeholder));
            // Badge shows only for top items; false for a null item.
            this.mboundView2.setVisibility(viewItemIsTopItemViewVISIBLEViewGONE);
            // read viewItem.timeText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewItemTimeText);
            // Time is GONE when its text is null or empty.
            this.time.setVisibility(viewItemTimeVisibleTimeEmptyViewGONEViewVISIBLE);
            // read viewItem.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
}
