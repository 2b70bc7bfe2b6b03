/*
 * Concrete header binding in which the single TextView is both the root and the only bound view.
 * There are no included layouts and no extra id table, so the bindings array has one slot. setItem
 * sets flag 0x1 and requests a rebind. executeBindings then resolves item.getText() as a string
 * resource id through the root's Context and writes the result into the TextView.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItem;

public class ItemWalletHeaderBindingImpl extends ItemWalletHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views; slot 0 is
        // the TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWalletHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWalletHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-rebind flag; it falls inside the 0x3 mask, so the next
                // pass rewrites the text.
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
        // BR.item is the only variable accepted; any other id returns false. A non-null value that
        // is not a Header makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((WalletItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WalletItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 (0x1) records an item change; it is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so an update that arrives mid-pass sets
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTextViewAndroidStringViewText = null;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItem.Header item = mItem;

        // 0x3 covers both the item flag and the full-rebind flag. getText() is used as a string
        // resource id, and 0 is passed when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read getString(item.text)
                viewTextViewAndroidStringViewText = getRoot().getContext().getString((item!=null)?((item.getText())):(0));
        }
        // The same mask guards the write, so text is set only in a pass that just resolved it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewTextViewAndroidStringViewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
