/*
 * Implements the lift row binding. It finds the root ConstraintLayout and three child views
 * through binding tags alone, since no id map is used, and tracks changes in a two-bit mask.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings then reads the
 * icon, info string and name from the model and writes them into the image and the two text views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemJourneySingleRegionLiftCardBindingImpl extends ItemJourneySingleRegionLiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so every view is found through its binding tag. All four views then
        // have their tags cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemJourneySingleRegionLiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for the root and one for each of the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJourneySingleRegionLiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the info text and slot 2 the name text. This ordering is not
        // the parameter order, so the two must be kept aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemJourneySingleRegionLifeIcon.setTag(null);
        this.itemJourneySingleRegionLifeInfo.setTag(null);
        this.itemJourneySingleRegionLifeName.setTag(null);
        // Slot 0 is the root. Its tag is cleared like the others once mapping is complete.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2, replacing the all-ones starting value, and the
                // call below schedules the first pass.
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
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.screens.journey.LiftAdapter.LiftGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.LiftAdapter.LiftGroupInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit 0x1 under the lock, then notifies observers of viewModel and
            // requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so updates arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelInfoString = null;
        java.lang.String viewModelName = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.LiftAdapter.LiftGroupInfo viewModel = mViewModel;

        // Both the model bit and the full-rebind bit pass the 0x3 test. For example, a fresh
        // setViewModel gives 0x1 & 0x3 = 1, so the model's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves icon, info and name null, and those nulls are then written
                // to the views.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.infoString
                    viewModelInfoString = viewModel.getInfoString();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the icon string to addIcon along with a size from getDpInPx(32) and two null
            // trailing arguments. How the image is loaded is decided inside addIcon.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemJourneySingleRegionLifeIcon, viewModelIcon, com.meltero.ada.destinationfoundationkit.extensions.ContextExtKt.getDpInPx(32), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneySingleRegionLifeInfo, viewModelInfoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneySingleRegionLifeName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
