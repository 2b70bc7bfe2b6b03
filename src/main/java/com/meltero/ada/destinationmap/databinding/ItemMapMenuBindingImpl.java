/*
 * Concrete binding for a map menu item. setViewItem stores the item and schedules a rebind.
 * executeBindings then reads the item's description and its fill and tint colours, resolves the
 * colours as resources, and pushes them into the icon background tint, the icon tint and the
 * description text. The item is read once per pass and is not observed, so changes inside the same
 * item object appear only after setViewItem or invalidateAll.
 */
package com.meltero.ada.destinationmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.meltero.ada.destinationmap.BR;

public class ItemMapMenuBindingImpl extends ItemMapMenuBinding {

    /**
     * There are no included layouts and no id-only views, so every bound view is found by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionView;

    public ItemMapMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the icon background, 2 the icon and 3 the
        // description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.iconBackground.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is inside the 0x3 mask, so a full invalidation rebinds everything
                // without a new item.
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
            setViewItem((com.meltero.ada.destinationmap.MapMenuItemViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationmap.MapMenuItemViewItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // Sets flag 0. OR-ing keeps any other pending flags, so one pass covers both.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change during the pass schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        int viewItemTintColor = 0;
        java.lang.String viewItemDescription = null;
        com.meltero.ada.destinationmap.MapMenuItemViewItem viewItem = mViewItem;
        int viewItemFillColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.tintColor
                    viewItemTintColor = viewItem.getTintColor();
                    // read viewItem.description
                    viewItemDescription = viewItem.getDescription();
                    // read viewItem.fillColor
                    viewItemFillColor = viewItem.getFillColor();
                }


                // read context.getColor(viewItem.fillColor)
                viewItemFillColor = getRoot().getContext().getColor(viewItemFillColor);
                // read context.getColor(viewItem.tintColor)
                viewItemTintColor = getRoot().getContext().getColor(viewItemTintColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Image tint lists need API 21. On lower build SDK levels the icons keep their layout
            // tint and only the description updates.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(viewItemTintColor));
                this.iconBackground.setImageTintList(Converters.convertColorToColorStateList(viewItemFillColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
