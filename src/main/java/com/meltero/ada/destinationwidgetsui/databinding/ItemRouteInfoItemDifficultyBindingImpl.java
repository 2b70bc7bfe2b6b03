/*
 * Binds a Difficulty route-info item to a row holding an icon image, a title text and a value text
 * inside a root ConstraintLayout. setViewItem or setVariable stores the item, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and pushes the
 * icon URL, the title and the whole item onto the views. mDirtyFlags is the only state shared
 * between the setters and the binding pass.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemRouteInfoItemDifficultyBindingImpl extends ItemRouteInfoItemDifficultyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRouteInfoItemDifficultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected: 0 is the root, 1 the icon, 2 the title and 3 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRouteInfoItemDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a first pass, so the views
        // are written with nulls even before an item is set.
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
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty ViewItem) {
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
        // The superclass is given a local field count of 0, so no field changes exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setViewItem landing during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemIconUrl = null;
        com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty viewItem = mViewItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title and icon URL stay null and are still pushed to the
                // views.
                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.iconUrl
                    viewItemIconUrl = viewItem.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setDifficulty gets the whole item, possibly null. Example: after setViewItem the
            // flags are 0x1, 0x1 & 0x3 is nonzero, so all three setters run.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.icon, viewItemIconUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setDifficulty(this.value, viewItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
