/*
 * Implements the single-region card binding. It locates the layout's views by tag or id into a
 * ten-slot array and keeps a two-bit dirty mask. On each binding pass it copies the model's black,
 * blue and red slope strings into three text views. setUiModel and invalidateAll only set mask
 * bits and request a rebind. executeBindings later clears the mask and writes the text, so model
 * changes reach the views in a deferred pass rather than at once.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemJourneySingleRegionCardBindingImpl extends ItemJourneySingleRegionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_journey_single_region_slope_indicator, 4);
        sViewsWithIds.put(R.id.item_journey_single_text_view_easy_slope_header, 5);
        sViewsWithIds.put(R.id.item_journey_single_text_view_black_slope_header, 6);
        sViewsWithIds.put(R.id.item_journey_single_text_view_medium_slope_header, 7);
        sViewsWithIds.put(R.id.item_journey_weather_single_region_seperator, 8);
        sViewsWithIds.put(R.id.item_journey_weather_single_region_recycler_view, 9);
    }

    public ItemJourneySingleRegionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are reserved, indexes 0 to 9, to match the highest slot used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJourneySingleRegionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false. Slot order differs from parameter order: slot 2 goes
        // to the black stats view, slot 1 to the easy stats view and slot 3 to the medium stats
        // view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.meltero.ada.destinationwidgetsui.widget.RegionSlopStatusIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.InterceptorRecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping, leaving them free for
        // other uses.
        this.itemJourneySingleRegionCardView.setTag(null);
        this.itemJourneySingleTextViewBackSlopeStats.setTag(null);
        this.itemJourneySingleTextViewEasySlopeStats.setTag(null);
        this.itemJourneySingleTextViewMediumSlopeStats.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the text views receive the initial model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, so any pending bits collapse into
                // the full-rebind bit 0x2. This also overwrites the all-ones value the field
                // starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. It reports true whenever any bit is
        // set, including the all-ones starting value.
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
        // Accepts only the uiModel variable id. For any other id it returns false so the caller
        // knows this layout has no such variable.
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.RegionCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.RegionCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Sets bit 0x1 for the model under the lock, then notifies observers of uiModel and
            // requests a rebind outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it atomically. Changes made during this pass
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelRedSlopeInfo = null;
        java.lang.String uiModelBlackSlopeInfo = null;
        java.lang.String uiModelBlueSlopeInfo = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.RegionCardUiModel uiModel = mUiModel;

        // The 0x3 mask covers both a model change (0x1) and a full invalidate (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the model
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, so the text views are set to null
                // text.
                if (uiModel != null) {
                    // read uiModel.redSlopeInfo
                    uiModelRedSlopeInfo = uiModel.getRedSlopeInfo();
                    // read uiModel.blackSlopeInfo
                    uiModelBlackSlopeInfo = uiModel.getBlackSlopeInfo();
                    // read uiModel.blueSlopeInfo
                    uiModelBlueSlopeInfo = uiModel.getBlueSlopeInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Black info goes to the BackSlopeStats view, blue info to the easy view and red info
            // to the medium view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneySingleTextViewBackSlopeStats, uiModelBlackSlopeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneySingleTextViewEasySlopeStats, uiModelBlueSlopeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneySingleTextViewMediumSlopeStats, uiModelRedSlopeInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
        flag mapping end*/
}
