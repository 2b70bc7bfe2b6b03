/*
 * Concrete binding for the filter row that keeps a FilterItem.Row. On rebind it copies the row's
 * selected state into the checkbox and its option title into the title view. A change flows from
 * setVariable or setItem to a dirty bit, then to requestRebind, then to executeBindings. Two dirty
 * bits are used, 0x1 for the item and 0x2 for a full invalidation, and both are guarded by
 * synchronizing on the binding.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemMultiSelectionFilterRowBindingImpl extends ItemMultiSelectionFilterRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMultiSelectionFilterRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectionFilterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used for lookup once each view has been captured.
        this.checkboxSelected.setTag(null);
        this.layoutProduct.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, which leaves bit 0x1 meaning only that the item
                // changed.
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
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was ignored.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Row) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Row Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged informs observers of the item property, and requestRebind then
        // schedules executeBindings.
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
            // Reads and clears the flags under the lock, so a change that arrives during binding
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Row item = mItem;
        java.lang.String itemOptionTitle = null;
        com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption itemOption = null;

        // The mask 0x3 covers both bits, so either a new item (0x1) or invalidateAll (0x2) leads
        // to a rebind; for example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null option leaves the defaults, so the checkbox is unchecked
                // and the title text is set to null.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.option
                    itemOption = item.getOption();
                }


                if (itemOption != null) {
                    // read item.option.title
                    itemOptionTitle = itemOption.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelected, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemOptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
