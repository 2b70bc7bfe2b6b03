/*
 * Fills the label and the hint of item_form_builder_addtional_field from the bound
 * GenericFormItem. setAdditionalField stores the item and sets bit 0x1 of the dirty mask, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock before it
 * updates the views. The hint comes from the item's help text, localized with the locale storage
 * of the current DestinationContentEnvironment, and textForGenericFormItem writes the label.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemFormBuilderAddtionalFieldBindingImpl extends ItemFormBuilderAddtionalFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit text has an id. The root and the label text view, in slots 0 and 2, have
        // no entry here.
        sViewsWithIds.put(R.id.item_form_builder_additional_field_edit_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFormBuilderAddtionalFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFormBuilderAddtionalFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // The edit text from slot 1 goes to the base field. The root and the label are kept here,
        // with their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the mask at 0x2 in place of all ones, so the first pass sets the hint even when
        // no item has been set.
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
        // Any other id returns false. A value that is not a GenericFormItem throws at the cast.
        if (BR.additionalField == variableId) {
            setAdditionalField((com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdditionalField(@Nullable com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem AdditionalField) {
        this.mAdditionalField = AdditionalField;
        synchronized(this) {
            // The bit is set before the rebind request, so that pass picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.additionalField);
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
            // Snapshot and clear happen under the lock, so a set that arrives during the pass
            // marks the mask again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem additionalField = mAdditionalField;
        com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString additionalFieldHelpText = null;
        java.lang.String additionalFieldHelpTextLocalized = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each null check stops the chain. Either no item or no help text leaves the
                // localized hint null.
                if (additionalField != null) {
                    // read additionalField.helpText
                    additionalFieldHelpText = additionalField.getHelpText();
                }
                // The current environment is looked up at bind time. A change in its locale
                // storage therefore shows only after the next binding pass.
                if (additionalFieldHelpText != null) {
                    // read additionalField.helpText.localized
                    additionalFieldHelpTextLocalized = com.meltero.ada.destinationcontentkit.entity.localized.LocalizedKt.getLocalized(additionalFieldHelpText, com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment.Companion.getCurrent().getLocaleStorage());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // The label reads "Name*" for a required field, as textForGenericFormItem writes it;
            // the field's help text is its hint.
            if (additionalField != null) {
                com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.textForGenericFormItem(this.mboundView2, additionalField);
            }
            // This runs even when the item is null, and then sets a null hint. The label keeps its
            // previous text in that case, because textForGenericFormItem is skipped.
            this.itemFormBuilderAdditionalFieldEditText.setHint(additionalFieldHelpTextLocalized);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
