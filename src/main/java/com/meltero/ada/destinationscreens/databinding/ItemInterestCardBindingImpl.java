/*
 * Binds an interest card layout to one InterestCardWithImageUrl, whose isLiked value drives the
 * heart image's selected state and whose upperCaseTitle drives the title text. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes both views. invalidateAll sets another bit, so the first pass runs even with no view
 * model.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;

public class ItemInterestCardBindingImpl extends ItemInterestCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the array that mapBindings fills; index 0 is the root
        // CardView, so the three IDs take 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_interest_card_image_view_main, 1);
        sViewsWithIds.put(R.id.item_interest_card_image_view_heart, 2);
        sViewsWithIds.put(R.id.item_interest_card_text_view_title, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInterestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInterestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed from slots 2, 1 and 3 in that order; the ID map decides which view is
        // in each slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are written before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so both views are rewritten.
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
        // Only BR.viewModel is accepted; any other ID returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept. Example: after the constructor the flags
            // are 0x2, and this makes them 0x3.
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
        // Swapping under the lock means a change made after the swap sets a fresh bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl viewModel = mViewModel;
        boolean viewModelIsLiked = false;
        java.lang.String viewModelUpperCaseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the defaults, false and a null title.
                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked();
                    // read viewModel.upperCaseTitle
                    viewModelUpperCaseTitle = viewModel.getUpperCaseTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemInterestCardImageViewHeart.setSelected(viewModelIsLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInterestCardTextViewTitle, viewModelUpperCaseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
