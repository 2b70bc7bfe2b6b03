/*
 * Implements the birthday row binding by mapping the inflated layout into its views and pushing
 * the form field's visibility and the title text into them. Each setter stores a value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and it updates only the views whose inputs changed. Bit 0x1 tracks the
 * item field, 0x2 tracks the title, and 0x4 forces every binding; invalidateAll sets 0x4.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemFormBuilderPrimaryFieldBirthdayTextBindingImpl extends ItemFormBuilderPrimaryFieldBirthdayTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three edit text ids to slots 1 to 3. Slot 0 is the root LinearLayout and slot 4
        // is the title TextView, which gives the array length of 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_form_builder_field_edit_text_day, 1);
        sViewsWithIds.put(R.id.item_form_builder_field_edit_text_month, 2);
        sViewsWithIds.put(R.id.item_form_builder_field_edit_text_year, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFormBuilderPrimaryFieldBirthdayTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, and the private constructor then
        // casts that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFormBuilderPrimaryFieldBirthdayTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that later lookups from the view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first pass sets both visibility and title, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter that has not been bound
            // yet.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemField(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField ItemField) {
        this.mItemField = ItemField;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setter calls that arrive during this
        // pass set new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField itemField = mItemField;
        String title = mTitle;
        boolean itemFieldIsVisible = false;
        int itemFieldIsVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the item field bit or the all bit. For example, after setTitle alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and visibility is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item field leaves itemFieldIsVisible false, so the root becomes GONE.
                if (itemField != null) {
                    // read itemField.isVisible
                    itemFieldIsVisible = itemField.isVisible();
                }
                // read itemField.isVisible ? View.VISIBLE : View.GONE
                itemFieldIsVisibleViewVISIBLEViewGONE = ((itemFieldIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(itemFieldIsVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x6 is the title bit or the all bit. With flags 0x2 the result is 0x2, so the title
        // TextView is updated; a null title is handed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
