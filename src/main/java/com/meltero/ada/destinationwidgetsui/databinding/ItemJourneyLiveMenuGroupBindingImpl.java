/*
 * Implements the binding for item_journey_live_menu_group, in which the RecyclerView's visibility
 * follows whether the model has content cards. setUiModel, or setVariable with BR.uiModel, stores
 * the model, sets dirty bit 0x1, notifies observers and requests a rebind. invalidateAll instead
 * sets bit 0x2 for a full rebind. executeBindings snapshots and clears the flags, and when either
 * bit is set it shows the list for a non-empty card list and hides it for null or empty input.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemJourneyLiveMenuGroupBindingImpl extends ItemJourneyLiveMenuGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places item_journey_card_group_recycler_view in slot 1 of the mapped views array.
        sViewsWithIds.put(R.id.item_journey_card_group_recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJourneyLiveMenuGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the LinearLayout root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJourneyLiveMenuGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping and before this binding is stored with
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which is separate from 0x1, the uiModel bit.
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
        // Only BR.uiModel is accepted; any other id leaves the model untouched and returns false.
        if (BR.uiModel == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // CardGroupUiModel.
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel UiModel) {
        this.mUiModel = UiModel;
        // The flag is set under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is requested.
        notifyPropertyChanged(BR.uiModel);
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
        com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel uiModel = mUiModel;
        java.util.List<com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel> uiModelContentCardUiModels = null;
        boolean uiModelContentCardUiModelsIsEmpty = true;
        int uiModelContentCardUiModelsIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3 covers both the uiModel bit and the full-rebind bit, so either one recomputes the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the list null and isEmpty at its default true, so the result
                // is GONE.
                if (uiModel != null) {
                    // read uiModel.contentCardUiModels
                    uiModelContentCardUiModels = uiModel.getContentCardUiModels();
                }
                // A null list is treated like an empty one and keeps isEmpty true.
                if (uiModelContentCardUiModels != null) {
                    // read uiModel.contentCardUiModels.isEmpty()
                    uiModelContentCardUiModelsIsEmpty = uiModelContentCardUiModels.isEmpty();
                }
                // read uiModel.contentCardUiModels.isEmpty() ? View.GONE : View.VISIBLE
                uiModelContentCardUiModelsIsEmptyViewGONEViewVISIBLE = ((uiModelContentCardUiModelsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemJourneyCardGroupRecyclerView.setVisibility(uiModelContentCardUiModelsIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
