/*
 * Binds one event grid item to the item_event_grid views and sends taps on the event layout to a
 * click listener along with that item. The constructor finds eight views, creates one click
 * wrapper and marks a full refresh. Each setter sets bit 0x1 for the item or 0x2 for the listener,
 * then schedules a pass. executeBindings takes the bits under a lock, attaches the click wrapper
 * only on a full refresh, and rewrites the image, the layout and the four text views whenever the
 * item changed.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemEventGridBindingImpl extends ItemEventGridBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_item_event_layout, 1);
        sViewsWithIds.put(R.id.topic_image_card_view, 2);
        // Slots 1 to 3 come from these ids, slots 4 to 7 are the four text views, which are not in
        // this map, and slot 0 is the root, for 8 slots in all.
        sViewsWithIds.put(R.id.topic_image, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // the event's day, month, title and subtitle
    @NonNull
    private final android.widget.TextView mboundView4, mboundView5, mboundView6, mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEventGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-element array, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEventGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: the image is slot 3 and
        // the card view is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags on the root and on the four text views once mapBindings has found
        // them.
        this.mboundView0.setTag(null);
        (this.mboundView4 = (android.widget.TextView) bindings[4]).setTag(null);
        (this.mboundView5 = (android.widget.TextView) bindings[5]).setTag(null);
        (this.mboundView6 = (android.widget.TextView) bindings[6]).setTag(null);
        (this.mboundView7 = (android.widget.TextView) bindings[7]).setTag(null);
        // Ties this binding to the root view so it can be looked up later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the full-refresh pass this schedules attaches
        // it to the event layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with only 0x4, the full-refresh bit, which
                // both the 0x4 mask and the 0x5 mask in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or by invalidateAll counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (BR.contentGridItem == variableId) {
            setContentGridItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem) variable);
        }
        else if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentGridItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem ContentGridItem) {
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            // Bit 0x1 matches the 0x5 mask, so the next pass rewrites the image, the layout and
            // the texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding first, then schedules the pass.
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    public void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener ClickContentGridListener) {
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x4 mask nor the 0x5 mask, so a change of listener alone
            // updates no view. The click wrapper picks up the new listener on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base constructor was given zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so a bit set by a setter running at the same
        // time survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem contentGridItem = mContentGridItem;
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.contentItemEventLayout.setOnClickListener(mCallback1);
        }
        // Runs on a full refresh or an item change. Flags 0x4 give 0x4 & 0x5 = 0x4 and flags 0x1
        // give 0x1, both nonzero, while flags 0x2 give zero. Both helpers receive the item even
        // when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentItemEventLayout, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImage, contentGridItem);
            // A null item sets each text to null, which blanks all four text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentGridItem != null ? contentGridItem.getUpperCaseDayOfMonth() : null);
            // Shows the full month name of the event date, not a short form, in the device's
            // default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentGridItem != null ? contentGridItem.getEventDate().getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentGridItem != null ? contentGridItem.getUpperCaseTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, contentGridItem != null ? contentGridItem.getSubtitle() : null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickContentGridListener
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
        // contentGridItem
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem contentGridItem = mContentGridItem;
        // clickContentGridListener != null
        boolean clickContentGridListenerJavaLangObjectNull = false;

        // Reads the fields as they are at tap time, not at bind time. With a null listener the tap
        // is ignored, and the item is passed even if it is null.
        clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
        if (clickContentGridListenerJavaLangObjectNull) {

            clickContentGridListener.onClick(contentGridItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
