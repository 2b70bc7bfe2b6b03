/*
 * Keeps a scanner screen's two views in step with a BarcodeScannerViewModel: when the model's
 * current state reports camera permissions, the scanner view shows and the camera-permission text
 * hides, and otherwise the reverse. setViewModel, emissions of the state LiveData and
 * invalidateAll each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the same lock, re-reads viewModel.state, re-registers it as observed
 * field 0 and sets both visibilities.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerView;
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel;

public class FragmentScannerBindingImpl extends FragmentScannerBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are found by id
     * alone, so mapBindings finds the views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public FragmentScannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 sizes the bindings array: index 0 is the root ConstraintLayout, 1 the
        // BarcodeScannerView and 2 the permissions TextView, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentScannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the state LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1, (BarcodeScannerView) bindings[1], (TextView) bindings[2]);
        // The tags that marked views for mapBindings are cleared once each view has been captured
        // in a field.
        this.consumeScannerView.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textViewCameraPermissions.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets both visibilities, even when no
        // view model is attached yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and lies inside the 0x7 mask of executeBindings.
            // Assigning it, rather than OR-ing, also replaces the all-ones starting value.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the lock so that a write made by a setter on another thread is
        // seen. Any nonzero bit means a binding pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BarcodeScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BarcodeScannerViewModel viewModel) {
        // 0x2 records a view-model swap. The next pass reads the new model's state and moves the
        // LiveData observation onto it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
        // Local field 0 is the only observed field (the super constructor was given a count of 1),
        // so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<BarcodeScannerViewModel.State>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<BarcodeScannerViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change, BR._all, which is the id a LiveData change arrives with, sets
        // 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any bits raised during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissions = false;
        int viewConsumeScannerViewViewModelStateHasCameraPermissionsView8ViewConsumeScannerViewViewModelStateHasCameraPermissionsView0 = 0;
        androidx.lifecycle.LiveData<com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel.State> viewModelState = null;
        int viewConsumeScannerViewViewModelStateHasCameraPermissionsView0TextViewCameraPermissionsAndroidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissionsView0View8 = 0;
        com.meltero.ada.destinationscreens.scanner.BarcodeScannerViewModel.State viewModelState1 = null;

        // 0x7 covers 0x1 (state emitted), 0x2 (new view model) and 0x4 (full refresh); any one of
        // them recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // This runs even when the model or its state is null, so the observation of an earlier
            // model's LiveData is replaced or dropped.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelState1 = viewModelState.getValue();
            }


            // With no model, no state LiveData or no current value, the permission flag stays
            // false, so the scanner view ends up GONE and the permissions text VISIBLE.
            if (viewModelState1 != null) {
                // read viewModel.state.value.hasCameraPermissions
                androidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissions = viewModelState1.getHasCameraPermissions();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissions) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.state.value.hasCameraPermissions ? View.GONE : View.VISIBLE
                viewConsumeScannerViewViewModelStateHasCameraPermissionsView8ViewConsumeScannerViewViewModelStateHasCameraPermissionsView0 = ((androidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissions) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.state.value.hasCameraPermissions ? View.VISIBLE : View.GONE
                viewConsumeScannerViewViewModelStateHasCameraPermissionsView0TextViewCameraPermissionsAndroidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissionsView0View8 = ((androidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissions) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state with hasCameraPermissions true gives the scanner VISIBLE and the
            // permissions text GONE; false or absent gives the reverse, so exactly one of the two
            // is shown.
            this.consumeScannerView.setVisibility(viewConsumeScannerViewViewModelStateHasCameraPermissionsView0TextViewCameraPermissionsAndroidXDatabindingViewDatabindingSafeUnboxViewModelStateGetHasCameraPermissionsView0View8);
            this.textViewCameraPermissions.setVisibility(viewConsumeScannerViewViewModelStateHasCameraPermissionsView8ViewConsumeScannerViewViewModelStateHasCameraPermissionsView0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
