/*
 * Implements the text field row binding. The setters store the form field, title or placeholder,
 * set bit 0x1, 0x2 or 0x4, and request a rebind. invalidateAll sets 0x8, which executeBindings
 * treats as a change to every input. Each pass snapshots and clears the bits under the lock, then
 * copies the title into the layout's hint and the placeholder into its placeholder text.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemFormBuilderPrimaryFieldTextBindingImpl extends ItemFormBuilderPrimaryFieldTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout id maps to slot 1 and the edit text id to slot 2; slot 0 is the root, which
        // gives three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_form_builder_field_layout, 1);
        sViewsWithIds.put(R.id.item_form_builder_field_edit_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFormBuilderPrimaryFieldTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFormBuilderPrimaryFieldTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text comes from bindings[2] and the layout from bindings[1], as the id map
        // above assigns them, so this order differs from the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass so that the hint and placeholder are applied from their current
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.itemField == variableId) {
            setItemField((com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemField(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField ItemField) {
        this.mItemField = ItemField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemField);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setPlaceHolder(@Nullable String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            // 0x4 is the placeholder bit, and only the 0xc mask tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField itemField = mItemField;
        String title = mTitle;
        String placeHolder = mPlaceHolder;

        // 0xa is the title bit 0x2 plus the all bit 0x8. After setTitle alone the flags are 0x2,
        // and 0x2 & 0xa is nonzero, so the hint is refreshed and the placeholder is not.
        if ((dirtyFlags & 0xaL) != 0) {
            // read title
            this.itemFormBuilderFieldLayout.setHint(title);
        }
        // 0xc is the placeholder bit 0x4 plus the all bit 0x8. After setPlaceHolder alone, 0x4 &
        // 0xa is 0, so only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // read placeHolder
            this.itemFormBuilderFieldLayout.setPlaceholderText(placeHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
