/*
 * Binds a checkout-summary header item to a layout of three views: the root ConstraintLayout, a
 * title TextView and an edit-button TextView. setItem or setVariable stores the item, marks bit 0
 * dirty and asks for a rebind. executeBindings later takes and clears the dirty flags under the
 * object lock. It resolves the item's string resource ids through the root view's Context, then
 * writes both texts and the button's visibility. invalidateAll, called once from the constructor,
 * sets bit 1, so the first pass runs before any setter is called.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationcheckout.BR;
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem;

public class ItemCheckoutSummaryHeaderBindingImpl extends ItemCheckoutSummaryHeaderBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-only view
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 3 views by binding index, which the private
     * constructor casts: 0 is the root ConstraintLayout, 1 the title, 2 the edit button.
     */
    public ItemCheckoutSummaryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags are cleared once each view has been captured into a field, and setRootTag then
        // ties the root view to this binding.
        this.buttonEdit.setTag(null);
        this.itemJourneyCardTextViewTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending item bit is replaced.
                // Nothing is lost, because executeBindings tests both bits with mask 0x3 and takes
                // the same full path for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means a change has been recorded that executeBindings has not yet
        // consumed.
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
        if (BR.item == variableId) {
            setItem((CheckoutViewItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckoutViewItem.Header Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemJavaLangObjectNullItemGetButtonTitleRootContextGetString = null;
        int itemJavaLangObjectNullItemGetTitleIdInt0 = 0;
        CheckoutViewItem.Header item = mItem;
        int itemJavaLangObjectNullItemGetButtonTitleId = 0;
        int itemVisibility = 0;
        boolean itemButtonVisible = false;
        String itemJavaLangObjectNullItemGetTitleRootContextGetString = null;

        // Mask 0x3 admits both the item bit and the full-rebind bit. For example, 0x2 from the
        // constructor and 0x1 from setItem both enter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the two ids stay 0 and buttonVisible stays false, so the button
                // is set to GONE.
                if (item != null) {
                    // read item.buttonTitleId
                    itemJavaLangObjectNullItemGetButtonTitleId = item.getButtonTitleId();
                    // read item.buttonVisible
                    itemButtonVisible = item.getButtonVisible();
                    // read item.titleId
                    itemJavaLangObjectNullItemGetTitleIdInt0 = item.getTitleId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.buttonVisible ? View.VISIBLE : View.GONE
                itemVisibility = ((itemButtonVisible) ? (View.VISIBLE) : (View.GONE));


                // read item.buttonTitleId
                itemJavaLangObjectNullItemGetButtonTitleRootContextGetString = getRoot().getContext().getString(itemJavaLangObjectNullItemGetButtonTitleId);
                // read item.titleId
                itemJavaLangObjectNullItemGetTitleRootContextGetString = getRoot().getContext().getString(itemJavaLangObjectNullItemGetTitleIdInt0);
        }
        // Both texts and the button visibility are written in the same block from the same item,
        // so the button's text and visibility never come from different items.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonEdit, itemJavaLangObjectNullItemGetButtonTitleRootContextGetString);
            this.buttonEdit.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.itemJourneyCardTextViewTitle, itemJavaLangObjectNullItemGetTitleRootContextGetString);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
