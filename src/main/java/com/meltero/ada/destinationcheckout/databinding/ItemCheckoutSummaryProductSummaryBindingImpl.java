/*
 * Concrete product summary row binding that fills three text views from a ProductSummary item. The
 * title is looked up by string resource id, the price is used as given, and a VAT line is
 * formatted from the tax value. setItem raises dirty bit 0x1 and invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears both under the lock, resolves the strings against the root
 * view's context, and writes them through TextViewBindingAdapter.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationcheckout.BR;

public class ItemCheckoutSummaryProductSummaryBindingImpl extends ItemCheckoutSummaryProductSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all bound views are reached through binding tags rather than ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCheckoutSummaryProductSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 holds the root layout, and 1 to 3 hold the views that show the
        // title, price and VAT line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryProductSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are written before any item
        // arrives.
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
        // Only BR.item is accepted; other ids return false. The cast throws ClassCastException if
        // another type is passed under BR.item.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.ProductSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Defers the refresh to the scheduled pass, so repeated setItem calls before the next
        // frame cost one pass.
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
        com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.ProductSummary item = mItem;
        String itemTitle = null;
        String itemPrice = null;
        String itemTax = null;
        // Mask 0x3 matches either bit: 0x1 after setItem, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item no resources are looked up and all three texts are set to null.
            // Otherwise getTitleId must name an existing string, or getString throws
            // Resources.NotFoundException. The tax value becomes the format argument of the
            // totalIncludesVat string.
            if (item != null) {
                // read item.titleId
                itemTitle = getRoot().getContext().getString(item.getTitleId());
                // read item.price
                itemPrice = item.getPrice();
                // read @string/totalIncludesVat(item.tax)
                itemTax = getRoot().getContext().getString(com.meltero.ada.destinationresources.R.string.totalIncludesVat, item.getTax());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the shown
            // one, so a pass with unchanged values does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
