/*
 * Binds one content grid item to a ConstraintLayout root that holds an image and a title, and
 * sends taps on the root to a click listener along with that item. Each setter stores the item or
 * the listener, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views the bits cover. The constructor maps
 * the views, creates the click wrapper and calls invalidateAll, in that order, so the first pass
 * attaches the wrapper and fills every view.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentGridListBindingImpl extends ItemContentGridListBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: iv_logo goes to slot 1 and tv_title to
        // slot 2. Slot 0 holds the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemContentGridListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up each mapped view once and fills a 3-element array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentGridListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the view has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example by bind(View).
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the full-refresh pass this schedules attaches
        // that wrapper to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit 0x4.
                // executeBindings tests 0x4 for the click wiring and 0x5 for the item views, and
                // 0x4 matches both.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now, so several setters can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.contentGridItem == variableId) {
            setContentGridItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem) variable);
        }
        else if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentGridItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem ContentGridItem) {
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and, through mask 0x5, selects the image, layout
            // and title updates.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding about the change, and only then schedules the
        // rebind.
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    public void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener ClickContentGridListener) {
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            // Bit 0x2 is tested by no view update, because the click wrapper reads the field when
            // the tap happens. For example, setting only a listener gives flags 0x2, where 0x2 &
            // 0x5 = 0 and 0x2 & 0x4 = 0. The pass then touches no view, yet the next tap still
            // reaches the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the super constructor was given zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by a setter running at the
        // same time stays for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem contentGridItem = mContentGridItem;
        java.lang.String contentGridItemTitle = null;
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;

        // Reads the title only when the item changed or a full refresh is due. A null item leaves
        // the title null, which blanks the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (contentGridItem != null) {
                    // read contentGridItem.title
                    contentGridItemTitle = contentGridItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Passes the item to both helpers even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.ivLogo, contentGridItem);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.mboundView0, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentGridItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickContentGridListener
        com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener = mClickContentGridListener;
        // contentGridItem
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ContentItem contentGridItem = mContentGridItem;
        // clickContentGridListener != null
        boolean clickContentGridListenerJavaLangObjectNull = false;

        // A null listener makes the tap do nothing. The item is passed as it is and may be null.
        clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
        if (clickContentGridListenerJavaLangObjectNull) {

            clickContentGridListener.onClick(contentGridItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
