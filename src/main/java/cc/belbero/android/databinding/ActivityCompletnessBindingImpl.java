/*
 * Keeps buttonHelp and cardViewProgressBar in step with the registration-loading flag inside the
 * view model's state. setViewModel, invalidateAll and the two change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. The bits are 0x1 for the loading flag,
 * 0x2 for the state LiveData, 0x4 for a new view model and 0x8 for full invalidation.
 * executeBindings then takes and clears the bits and walks viewModel, getState(), getValue() and
 * getRegistrationLoading(). It re-registers observers on the LiveData (slot 1) and the
 * ObservableBoolean (slot 0), then writes the result into the two views.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class ActivityCompletnessBindingImpl extends ActivityCompletnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed indexes 3 to 6 in the bindings array.
        // Indexes 0 to 2 go to the root, buttonHelp and cardViewProgressBar, as the casts in the
        // constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public ActivityCompletnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, one slot per view
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompletnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the loading ObservableBoolean and 1 for the
        // state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find these views during mapping. setRootTag then links
        // the root view to this binding.
        this.buttonHelp.setTag(null);
        this.cardViewProgressBar.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view, even with no model. With a null
        // model isRegistrationLoading stays false, so the button ends up enabled and the card
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every dirty test in executeBindings uses the 0xf mask, so
            // any nonzero value already means a full recompute.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has views to refresh.
     */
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
        // Only variable id 52 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model. notifyPropertyChanged(52) then tells listeners of the
            // bindable property before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration. Returning true tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateRegistrationLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateRegistrationLoading(androidx.databinding.ObservableBoolean ViewModelStateRegistrationLoading, int fieldId) {
        // Only fieldId 0 is treated as a change. Other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> ViewModelState, int fieldId) {
        // A new State value arrives through slot 1. Bit 0x2 makes the next pass re-read getValue()
        // and re-register on that value's loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change arriving while
        // views are written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelStateRegistrationLoading1 = null;
        boolean isRegistrationLoading = false;
        cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateValue = null;
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
        boolean buttonHelpEnabled = false;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;
        int viewModelStateRegistrationLoadingViewModelCardViewProgressBarVISIBLEViewModelCardViewProgressBarGONE = 0;

        // Any of the four bits leads to a full re-read of the chain. If any link is null,
        // isRegistrationLoading stays false.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Registering a null LiveData drops the observer on the previous state object, so
                // an old or missing model no longer triggers rebinds. LiveData changes are only
                // delivered once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                if (viewModelStateValue != null) {
                    // read viewModel.getState().getValue().getRegistrationLoading()
                    viewModelStateRegistrationLoading1 = viewModelStateValue.getRegistrationLoading();
                }
                // Re-registered on every pass because a new State value can carry a different
                // ObservableBoolean instance.
                updateRegistration(0, viewModelStateRegistrationLoading1);


                if (viewModelStateRegistrationLoading1 != null) {
                    // read viewModel.getState().getValue().getRegistrationLoading().get()
                    isRegistrationLoading = viewModelStateRegistrationLoading1.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(isRegistrationLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModel.getState().getValue().getRegistrationLoading().get()
                buttonHelpEnabled = ((isRegistrationLoading) ? (false) : (true));
            // read viewModel.getState().getValue().getRegistrationLoading().get() ? View.VISIBLE : View.GONE
            viewModelStateRegistrationLoadingViewModelCardViewProgressBarVISIBLEViewModelCardViewProgressBarGONE = ((isRegistrationLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written after all reads, so they reflect the same loading value. For
        // example, true gives a disabled button and a VISIBLE card.
        if ((dirtyFlags & 0xfL) != 0) {

            this.buttonHelp.setEnabled(buttonHelpEnabled);
            this.cardViewProgressBar.setVisibility(viewModelStateRegistrationLoadingViewModelCardViewProgressBarVISIBLEViewModelCardViewProgressBarGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
