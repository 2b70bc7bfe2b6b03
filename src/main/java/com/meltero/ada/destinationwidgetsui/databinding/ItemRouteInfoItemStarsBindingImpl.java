/*
 * Binds a Stars route-info item to a row with an icon, a title text and a stars text. The setters
 * set a dirty bit and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * then writes the icon URL, the value string and the title onto the views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemRouteInfoItemStarsBindingImpl extends ItemRouteInfoItemStarsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRouteInfoItemStarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the title and 3 the stars. The superclass takes
        // icon, stars, title, hence slot 3 before slot 2 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRouteInfoItemStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stars.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a first pass, so both texts
        // start out null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.viewItem is handled and other ids return false; an object that is not a Stars
        // fails on the cast.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Stars) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Stars ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // ORed in, so a pending 0x2 full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked read-and-clear: an item set during this pass raises fresh bits and is bound
            // on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemValue = null;
        java.lang.String viewItemIconUrl = null;
        com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Stars viewItem = mViewItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The value here is a String and goes to the stars text unchanged; a null item
                // leaves all three values null.
                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.value
                    viewItemValue = viewItem.getValue();
                    // read viewItem.iconUrl
                    viewItemIconUrl = viewItem.getIconUrl();
                }
        }
        // Runs on bit 0x1 (item set) or 0x2 (full refresh). Example: flags 0x2 after invalidateAll
        // give 0x2 & 0x3 = 2, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.icon, viewItemIconUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stars, viewItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
