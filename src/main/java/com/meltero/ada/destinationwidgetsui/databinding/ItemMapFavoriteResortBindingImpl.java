/*
 * Writes a MapItem.MapContentItem into a favorite-resort row: its image into ivIcon, its checked
 * state into ivSaved and its title into title. setViewItem sets flag 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock; when either is set, it reads the
 * item once and updates all three views. A null item leaves the url and title null and the checked
 * state false.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationresources.R;
import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem;

public class ItemMapFavoriteResortBindingImpl extends ItemMapFavoriteResortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id. All four views come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapFavoriteResortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout in slot 0, ivIcon in 1, title in 2 and ivSaved in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapFavoriteResortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so ivSaved comes from slot 3 and title
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.ivSaved.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills the views even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-bits-set value. 0x2 lies inside the 0x3 mask, so the
                // next pass updates every view.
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
        // Only the viewItem id is accepted; any other id returns false. The cast throws
        // ClassCastException for a value of another type.
        if (BR.viewItem == variableId) {
            setViewItem((MapItem.MapContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable MapItem.MapContentItem ViewItem) {
        // The item is stored before 0x1 is set under the lock, so the pass that takes the flag
        // sees the new item. Listeners are then notified and a rebind is scheduled.
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setViewItem arriving during this pass sets 0x1
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem viewItem = mViewItem;
        java.lang.String viewItemImageUrl = null;
        java.lang.String viewItemTitle = null;
        boolean viewItemIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: isChecked is false, and the url and title
                // are null.
                if (viewItem != null) {
                    // read viewItem.isChecked
                    viewItemIsChecked = viewItem.isChecked();
                    // read viewItem.imageUrl
                    viewItemImageUrl = viewItem.getImageUrl();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder comes from the destinationresources R imported here. The preset
            // argument is null here, where the tour card passes the list preset.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.ivIcon, viewItemImageUrl, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.image_placeholder));
            // Receives false when no item is set, so the saved image shows the unselected state.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setSelectedState(this.ivSaved, viewItemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
