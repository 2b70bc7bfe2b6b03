/*
 * Connects AddSwissPassViewModel to the post code field and the terms switch of
 * fragment_add_swisspass. setViewModel and the LiveData change callback record dirty bits and
 * cause a rebind to be requested. executeBindings later consumes those bits in one pass: it
 * re-subscribes to the state LiveData, copies the post code and terms flag into the views, and
 * reattaches the text watcher that forwards edits to onPostCodeChanged. The watcher is a reused
 * OnTextChangedImpl that holds the current view model.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationtravellers.BR;
import com.meltero.ada.destinationtravellers.R;

/**
 * Binds AddSwissPassViewModel's state LiveData to the post code field and its watcher and to the
 * terms switch. Dirty bits: 0x1 is the state LiveData, 0x2 the view model and 0x4 a full
 * invalidation.
 */
public class FragmentAddSwisspassBindingImpl extends FragmentAddSwisspassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etZipCode takes slot 9 alongside the other views so this class can bind it, even though
        // the base class exposes no field for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etNumber, 1);
        sViewsWithIds.put(R.id.lButtonAddSwissPass, 2);
        sViewsWithIds.put(R.id.switch_terms, 3);
        sViewsWithIds.put(R.id.text_view_disclaimer, 4);
        sViewsWithIds.put(R.id.tilNumber, 5);
        sViewsWithIds.put(R.id.tilZipCode, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.vpIcons, 8);
        sViewsWithIds.put(R.id.etZipCode, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etZipCode;
    // listeners
    @Nullable
    private OnTextChangedImpl mViewModelOnPostCodeChanged;

    public FragmentAddSwisspassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root container in slot 0 and the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddSwisspassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the state LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.meltero.ada.destinationbaseui.widget.LoadingButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.llContainer.setTag(null);
        this.etZipCode = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests, so every bound value is
                // refreshed and the watcher is reattached.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending from a state change, so both updates are applied
            // in the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged lets observers of this binding see the new viewModel;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData that executeBindings registers through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel.State> ViewModelState, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel viewModel = mViewModel;

        java.lang.String viewModelStatePostCode = null;
        boolean viewModelStateTermsAccepted = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPostCodeChanged = null;
        androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel.State> viewModelState = null;
        com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel.State viewModelStateGetValue = null;

        // Any of the state, view model or full-invalidation bits refreshes the bound values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is rebuilt only when the model changed (0x2) or on full invalidation
            // (0x4); a change to state alone keeps the attached watcher.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel::onPostCodeChanged
                viewModelOnPostCodeChanged = (((mViewModelOnPostCodeChanged == null) ? (mViewModelOnPostCodeChanged = new OnTextChangedImpl()) : mViewModelOnPostCodeChanged).setValue(viewModel));
            }
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registering on every pass moves the observer to the current model's LiveData; a null
            // model unregisters local field 0.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateGetValue = viewModelState.getValue();
            }
            // With no model, or no state value, the views fall back to null text and an unchecked
            // switch.
            if (viewModelStateGetValue != null) {
                viewModelStatePostCode = viewModelStateGetValue.getPostCode();
                viewModelStateTermsAccepted = viewModelStateGetValue.getTermsAccepted();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, viewModelStatePostCode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTerms, viewModelStateTermsAccepted);
        }
        // For example, setViewModel(m) sets 0x2, so 0x2 & 0x7 refreshes the values and 0x2 & 0x6
        // reattaches the watcher; a later state change sets only 0x1, which refreshes the values
        // and leaves the watcher alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the watcher argument is null, so the field stops forwarding edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnPostCodeChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener stub implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel value;
        /**
         * Returns null for a null model, so executeBindings passes no watcher instead of one with
         * nothing to forward to.
         */
        public OnTextChangedImpl setValue(com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the TextWatcher arguments (text, start, before, count) to the view model
            // unchanged.
            this.value.onPostCodeChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
