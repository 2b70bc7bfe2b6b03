/*
 * Shows the title of one Header row. setVariable and setViewModel store the item and mark it
 * dirty, and requestRebind leads to executeBindings. executeBindings takes and clears the flags
 * under a lock and writes the title from one read of mViewModel.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationbaseui.BR;
import com.meltero.ada.destinationbaseui.R;

public class ItemFormRowCountryHeaderBindingImpl extends ItemFormRowCountryHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the FrameLayout root, so the header title is mapped to slot 1.
        sViewsWithIds.put(R.id.item_form_row_country_header_title, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFormRowCountryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFormRowCountryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while setViewModel sets bit 0x1.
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
        // Any id other than BR.viewModel returns false and leaves the stored item unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind, so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header viewModel = mViewModel;

        // The constructor leaves the flags at 0x2, and 0x2 & 0x3 is nonzero. So the first pass
        // always writes the title, as null if no item has been set yet. After setViewModel, bit
        // 0x1 passes the same test and the title follows the Header's getTitle.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemFormRowCountryHeaderTitle.setText(viewModel != null ? viewModel.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
