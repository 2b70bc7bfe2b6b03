/*
 * Fills the title text view from the title of an OfferMenuItemViewItem. setViewItem, or
 * setVariable with the viewItem id, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 to ask for a full pass. executeBindings takes and clears the flags
 * under a lock. It reads getTitle only when the item is non-null and writes the text whenever
 * either bit is set, so a null item gives a null title. The icon and chevron are found by id but
 * never changed.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.offermenu.OfferMenuItemViewItem;

public class ItemOfferMenuBindingImpl extends ItemOfferMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon (slot 2) and chevron (slot 3) have entries here; the title takes slot 1
        // without one. The size 4 in mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.chevron, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOfferMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOfferMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: chevron from slot 3, icon from slot 2, title
        // from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass sets the title even before any item is stored; with no item it sets a
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind. Together with the viewItem bit 0x1 it makes up the
                // mask 0x3 that executeBindings tests.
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
        // Only the viewItem id is accepted, and any other id returns false with no state change. A
        // value of another type fails the cast.
        if (BR.viewItem == variableId) {
            setViewItem((OfferMenuItemViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable OfferMenuItemViewItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, 0x2 from invalidateAll plus
            // this bit gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled. The text view itself
        // changes only when executeBindings runs later.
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
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass then sets new bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the null check and the getTitle call see the same item.
        OfferMenuItemViewItem viewItem = mViewItem;
        java.lang.String viewItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                }
        }
        // For example, after setViewItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is written. With flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
