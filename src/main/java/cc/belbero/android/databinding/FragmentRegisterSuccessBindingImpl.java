/*
 * Drives the registration result screen from RegisterViewModel. It watches the model's state
 * LiveData and that state's registrationLoading and registrationSuccess booleans, and turns them
 * into view visibilities, a status drawable and a click handler. Change callbacks and setters only
 * set bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits, re-registers its observers, reads the model chain and writes only
 * the views whose bits were set. Clicks on the start button come back through
 * _internalCallbackOnClick, which forwards them to the view model's getStarted.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cc.belbero.android.BR;
import cc.belbero.android.R;
import cc.belbero.android.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener so that one OnClickListener instance can route button
 * clicks back into this binding by source id.
 */
public class FragmentRegisterSuccessBindingImpl extends FragmentRegisterSuccessBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 4, 5 and 6 of the bindings
     * array; the views read in the constructor from slots 0 to 3 are the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.textViewCreateMessage, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRegisterSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 is the root ScrollView, 1 to 3 are the progress bar, status
        // image and button, and 4 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0 to 2 in onFieldChange and in the
        // registrations made by executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views are found through their tags during mapping, and those tags are cleared
        // here once mapping is done.
        this.buttonGetStarted.setTag(null);
        this.imageViewCreateState.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the binding dirty and schedules the first bind, so the views get their initial
        // values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every mask tested in
                // executeBindings (0x1f, 0x1d, 0x1e and 0x10) contains it, so all views are
                // rewritten and the click listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The one variable id this binding accepts. Any other id returns false, telling the caller
        // the variable was not set here. A value of the wrong type fails the cast with a
        // ClassCastException, while null is accepted and clears the model.
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.android.screens.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x1d and 0x1e masks, so a new model refreshes both the
            // loading views and the success views.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change of the bindable property under the same id that setVariable
        // accepts; the rebind itself is only scheduled here, not run.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; an unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateRegistrationLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateRegistrationSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateRegistrationLoading(androidx.databinding.ObservableBoolean ViewModelStateRegistrationLoading, int fieldId) {
        // Only a whole-object change id marks the bit, and other property ids are ignored;
        // returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateRegistrationSuccess(androidx.databinding.ObservableBoolean ViewModelStateRegistrationSuccess, int fieldId) {
        // Bit 0x2 is covered by 0x1e but not by 0x1d, so this change refreshes the button and the
        // drawable and leaves the progress views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> ViewModelState, int fieldId) {
        // Bit 0x4 falls in both masks, so a new State value re-reads both booleans.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the views are being written therefore sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelStateRegistrationLoading = null;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;
        cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateValue = null;
        boolean viewModelStateRegistrationLoadingGet = false;
        boolean viewModelStateRegistrationSuccessGet = false;
        androidx.databinding.ObservableBoolean viewModelStateRegistrationSuccess = null;
        int buttonGetStartedVisibility = 0;
        int imageViewCreateStateVisibility = 0;
        int progressBarVisibility = 0;
        android.graphics.drawable.Drawable imageViewCreateStateDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the LiveData as local field 2 and replaces any earlier registration; a
                // null state drops the observation. LiveData changes are delivered only after a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // Example: when only registrationLoading changed, dirtyFlags is 0x1. Since 0x1 &
                // 0x1d is non-zero this block runs, while 0x1 & 0x1e is 0, so the success block is
                // skipped.
                if ((dirtyFlags & 0x1dL) != 0) {


                        if (viewModelStateValue != null) {
                            // read viewModel.state.registrationLoading
                            viewModelStateRegistrationLoading = viewModelStateValue.getRegistrationLoading();
                        }
                        // Registering again on every pass follows the state to a new
                        // ObservableBoolean whenever the State object is replaced.
                        updateRegistration(0, viewModelStateRegistrationLoading);


                        // If the model, state or value is missing, the flag stays false, giving a
                        // visible image and a gone progress bar. While loading, the image becomes
                        // INVISIBLE, so it keeps its layout space.
                        if (viewModelStateRegistrationLoading != null) {
                            // read viewModel.state.registrationLoading.get()
                            viewModelStateRegistrationLoadingGet = viewModelStateRegistrationLoading.get();
                        }
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelStateRegistrationLoadingGet) {
                                dirtyFlags |= 0x440L;
                        }
                        else {
                                dirtyFlags |= 0x220L;
                        }
                    }


                        // read viewModelStateRegistrationLoading ? View.INVISIBLE : View.VISIBLE
                        imageViewCreateStateVisibility = ((viewModelStateRegistrationLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read viewModelStateRegistrationLoading ? View.VISIBLE : View.GONE
                        progressBarVisibility = ((viewModelStateRegistrationLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Without a state the success flag stays false, which hides the start button and
                // selects the error drawable.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewModelStateValue != null) {
                            // read viewModel.state.registrationSuccess
                            viewModelStateRegistrationSuccess = viewModelStateValue.getRegistrationSuccess();
                        }
                        updateRegistration(1, viewModelStateRegistrationSuccess);


                        if (viewModelStateRegistrationSuccess != null) {
                            // read viewModel.state.registrationSuccess.get()
                            viewModelStateRegistrationSuccessGet = viewModelStateRegistrationSuccess.get();
                        }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelStateRegistrationSuccessGet) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }


                        // read viewModelStateRegistrationSuccess ? View.VISIBLE : View.GONE
                        buttonGetStartedVisibility = ((viewModelStateRegistrationSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read viewModelStateRegistrationSuccess ? @drawable/ic_register_done : @drawable/ic_register_error
                        imageViewCreateStateDrawable = ((viewModelStateRegistrationSuccessGet) ? (AppCompatResources.getDrawable(imageViewCreateState.getContext(), R.drawable.ic_register_done)) : (AppCompatResources.getDrawable(imageViewCreateState.getContext(), R.drawable.ic_register_error)));
                }
        }

        // The button visibility and the drawable are written only when a success-related bit is
        // set, so a change that only affects loading leaves them as they are.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.buttonGetStarted.setVisibility(buttonGetStartedVisibility);
            // The drawable is loaded through AppCompatResources with the image view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewCreateState, imageViewCreateStateDrawable);
        }
        // Only bit 0x10 attaches the listener; the callback object never changes, so later model
        // changes do not need to touch it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonGetStarted.setOnClickListener(mCallback1);
        }
        // The progress bar and the status image are updated together because both visibilities
        // derive from the same loading flag.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.imageViewCreateState.setVisibility(imageViewCreateStateVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Called by the OnClickListener created in the constructor; sourceId is not checked because
     * only one callback exists, and with no view model set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.getStarted();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.registrationLoading
        flag 1 (0x2L): viewModel.state.registrationSuccess
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
