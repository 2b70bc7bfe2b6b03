/*
 * Binds a license-plate screen to a LicensePlateViewModel. Two LiveData values, loading and state,
 * drive the confirm button, a progress bar, the plate EditText and the unknown-plate Switch, and
 * typed text is passed back to the view model. setViewModel, invalidateAll and the LiveData
 * callbacks record each change as a bit in mDirtyFlags and then request a rebind. The bits are 0x1
 * for loading, 0x2 for state, 0x4 for a replaced view model and 0x8 for full invalidation.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * values and pushes them onto the views.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

public class FragmentLicensePlateBindingImpl extends FragmentLicensePlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry an id but no binding expression their slots, 5 to 8, in the bindings
     * array. Slots 0 to 4 hold the root and the views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.text_view_license_plate, 6);
        sViewsWithIds.put(R.id.text_view_unknown, 7);
        sViewsWithIds.put(R.id.text_view_unknown_description, 8);
    }

    /**
     * A single listener object reused across passes. executeBindings creates it the first time it
     * is needed and repoints it at each new view model instead of allocating another.
     */
    private OnTextChangedImpl mViewModelOnTextChanged;
    /**
     * The progress bar in slot 4. It is not among the views passed to the super constructor, so
     * this class keeps its own reference.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x8 (full
     * rebind).
     */
    private long mDirtyFlags = -1L;

    public FragmentLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot for each view index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for loading and 1 for state. These match
        // the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on these views were only needed to find them during mapBindings, and clearing
        // them frees the view tag for other code.
        this.buttonConfirm.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.editTextLicensePlate.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.switchUnknown.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound view even before a
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone passes every mask executeBindings
                // tests (0xf, 0xd, 0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without touching the
        // binding. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationticketui.parking.LicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationticketui.parking.LicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData values from the new model and rebuild
            // the text listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, and unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.parking.LicensePlateViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-value notifications (BR._all) mark the binding dirty. Returning true reports
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.parking.LicensePlateViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically. A change that arrives while views are being
        // updated therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getLoading()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        // viewModel.getLoading().getValue()
        boolean ViewModelLoadingGetValue = false;
        // viewModel.getState().getValue().getButtonEnabled()
        boolean ViewModelStateGetValueButtonEnabled = false;
        // viewModel.getState().getValue().getUnknownLicensePlate()
        boolean ViewModelStateGetValueUnknownLicensePlate = false;
        // viewModel
        com.meltero.ada.destinationticketui.parking.LicensePlateViewModel ViewModel = mViewModel;
        // viewModel.getState().getValue().getLicensePlateNumber()
        java.lang.String ViewModelStateGetValueLicensePlateNumber = null;
        // viewModel.getLoading().getValue() ? View.INVISIBLE : View.VISIBLE
        int ViewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        // viewModel.getLoading().getValue() ? View.VISIBLE : View.GONE
        int ViewModelLoadingViewVISIBLEViewGONE = 0;
        // viewModel.getState().getValue().getLicensePlateNumberEnabled()
        boolean ViewModelStateGetValueLicensePlateNumberEnabled = false;
        // viewModel.getState()
        androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.parking.LicensePlateViewModel.State> ViewModelState = null;
        // viewModel.getState().getValue()
        com.meltero.ada.destinationticketui.parking.LicensePlateViewModel.State ViewModelStateGetValue = null;
        int ViewModelStateGetValueLicensePlateNumberEnabledColorTextDarkColorTextDescriptive = 0;
        com.meltero.ada.destinationticketui.databinding.FragmentLicensePlateBindingImpl.OnTextChangedImpl androidTextAttrChangedAndroidTextViewModel = null;

        // 0xf matches any of the four change bits. When it does not match, every local keeps the
        // default given above.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a loading change, a replaced view model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getLoading()
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    // Points the slot-0 observer at the current LiveData. With no view model this
                    // passes null and drops any earlier observation.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    // safeUnbox turns a null LiveData value into false, so an unset loading value
                    // counts as not loading.
                    if (ViewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        ViewModelLoadingGetValue = ViewDataBinding.safeUnbox(ViewModelLoading.getValue());
                    }
                if(ViewModelLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }


                    // read viewModel.getLoading().getValue() ? View.INVISIBLE : View.VISIBLE
                    ViewModelLoadingViewINVISIBLEViewVISIBLE = ((ViewModelLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.getLoading().getValue() ? View.VISIBLE : View.GONE
                    ViewModelLoadingViewVISIBLEViewGONE = ((ViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers a state change, a replaced view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getState()
                        ViewModelState = ViewModel.getState();
                    }
                    // Slot 1 follows the state LiveData in the same way slot 0 follows loading.
                    updateLiveDataRegistration(1, ViewModelState);


                    if (ViewModelState != null) {
                        // read viewModel.getState().getValue()
                        ViewModelStateGetValue = ViewModelState.getValue();
                    }

                // With a null state every field keeps its default: the enabled flags and the
                // checked flag are false and the plate text is null.
                if (ViewModelStateGetValue != null) {
                    // read viewModel.getState().getValue().getButtonEnabled()
                    ViewModelStateGetValueButtonEnabled = ViewModelStateGetValue.getButtonEnabled();
                    // read viewModel.getState().getValue().getUnknownLicensePlate()
                    ViewModelStateGetValueUnknownLicensePlate = ViewModelStateGetValue.getUnknownLicensePlate();
                    // read viewModel.getState().getValue().getLicensePlateNumberEnabled()
                    ViewModelStateGetValueLicensePlateNumberEnabled = ViewModelStateGetValue.getLicensePlateNumberEnabled();
                    // read viewModel.getState().getValue().getLicensePlateNumber()
                    ViewModelStateGetValueLicensePlateNumber = ViewModelStateGetValue.getLicensePlateNumber();
                }
            // The text color computed just below follows licensePlateNumberEnabled. True picks
            // textDark, and false, including a missing state, picks textDescriptive; both are
            // resolved through the EditText's resources.
            if((dirtyFlags & 0xeL) != 0) {
                if(ViewModelStateGetValueLicensePlateNumberEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.getState().getValue().getLicensePlateNumberEnabled() ? @color/textDark : @color/textDescriptive
                ViewModelStateGetValueLicensePlateNumberEnabledColorTextDarkColorTextDescriptive = ((ViewModelStateGetValueLicensePlateNumberEnabled) ? (getColorFromResource(editTextLicensePlate, com.meltero.ada.destinationresources.R.color.textDark)) : (getColorFromResource(editTextLicensePlate, com.meltero.ada.destinationresources.R.color.textDescriptive)));
            }
            // The text listener depends only on the view model object. It is rebuilt when that
            // object is replaced or everything is invalidated, not on LiveData updates.
            if ((dirtyFlags & 0xcL) != 0) {
                    // With no view model the listener variable stays null, so the later
                    // setTextWatcher call installs no text callback.
                    if (ViewModel != null) {
                        // read viewModel::onTextChanged
                        androidTextAttrChangedAndroidTextViewModel = (((mViewModelOnTextChanged == null) ? (mViewModelOnTextChanged = new com.meltero.ada.destinationticketui.databinding.FragmentLicensePlateBindingImpl.OnTextChangedImpl()) : mViewModelOnTextChanged).setValue(ViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The button, the EditText's color, text and enabled flag, and the switch are all
            // taken from the same State snapshot read above.
            this.buttonConfirm.setEnabled(ViewModelStateGetValueButtonEnabled);
            this.editTextLicensePlate.setTextColor(ViewModelStateGetValueLicensePlateNumberEnabledColorTextDarkColorTextDescriptive);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Echoing typed text back through the state therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLicensePlate, ViewModelStateGetValueLicensePlateNumber);
            this.editTextLicensePlate.setEnabled(ViewModelStateGetValueLicensePlateNumberEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUnknown, ViewModelStateGetValueUnknownLicensePlate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true makes the button INVISIBLE, keeping its space, and the
            // progress bar VISIBLE. Loading false makes the button VISIBLE and the progress bar
            // GONE.
            this.buttonConfirm.setVisibility(ViewModelLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs the watcher in place of the one set on an earlier pass. Only the
            // on-text-changed callback is supplied and the other three are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLicensePlate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidTextAttrChangedAndroidTextViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Adapts the view model's onTextChanged to the OnTextChanged interface. The binding keeps one
     * instance and retargets it through setValue.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.meltero.ada.destinationticketui.parking.LicensePlateViewModel value;
        public com.meltero.ada.destinationticketui.databinding.FragmentLicensePlateBindingImpl.OnTextChangedImpl setValue(com.meltero.ada.destinationticketui.parking.LicensePlateViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setTextWatcher as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2){
            // Passes all four arguments unchanged to the view model stored by the last setValue.
            this.value.onTextChanged(charSequence, i, i1, i2);
        }
    }
}
