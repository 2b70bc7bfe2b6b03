/*
 * Binds a registration form of five text fields, five matching input layouts and one button to a
 * RegisterViewModel, in both directions. The view model's state LiveData holds a State whose
 * ObservableFields carry the texts and per-field invalid flags. Each observable is registered
 * under a local id from 0 to 10, and a change to any of them, to the LiveData or to the view model
 * itself sets one bit in mDirtyFlags. executeBindings later takes those bits, re-reads only the
 * affected chain and pushes texts into the EditTexts and invalid flags into the input layouts. In
 * the other direction, text watchers feed each edit back into its ObservableField through the
 * inverse listeners, and button clicks reach continueToUserDetails through mCallback1.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing OnClickListener.Listener lets mCallback1 hand clicks back to
 * _internalCallbackOnClick on this same object, so the click handler reads whatever mViewModel
 * holds at click time rather than a value captured when the listener was built.
 */
public class FragmentRegisterAccountDetailsBindingImpl extends FragmentRegisterAccountDetailsBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings gets no included layouts and no extra id-only
     * views to collect; the views it returns are the ones tagged in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes, through the watcher that executeBindings
        // installs. The view's text is read first. The method then walks from the view model to
        // the state LiveData, to its current State and to emailText, and stops quietly at the
        // first null, so an edit made before a view model or State exists is dropped rather than
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.emailText
            //         is viewModel.state.emailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
            // viewModel.state.emailText
            androidx.databinding.ObservableField<java.lang.String> viewModelStateEmailText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.emailText != null
            boolean viewModelStateEmailTextJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
            // viewModel
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



            // The local copy of mViewModel taken above is what is tested and used from here on, so
            // a setViewModel call made meanwhile does not change which view model this chain
            // writes to.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // getState returns the LiveData itself, not the State; its current value is read
                // separately below.
                viewModelState1 = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    // getValue is null until the LiveData has been given a State, in which case
                    // the typed text goes nowhere.
                    viewModelState = viewModelState1.getValue();

                    // The flag named for emailText first holds the State null check and is then
                    // overwritten with the emailText check below; each if only uses its latest
                    // value.
                    viewModelStateEmailTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateEmailTextJavaLangObjectNull) {




                        viewModelStateEmailText = viewModelState.getEmailText();

                        viewModelStateEmailTextJavaLangObjectNull = (viewModelStateEmailText) != (null);
                        if (viewModelStateEmailTextJavaLangObjectNull) {




                            // Setting a new value notifies the field's observers, which reaches
                            // onFieldChange with local id 5 and sets bit 0x20, so the next
                            // executeBindings writes this same text back into editTextEmail; the
                            // adapter's setText leaves a view alone when its text is unchanged,
                            // which keeps this round trip from looping.
                            viewModelStateEmailText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same inverse path as the email listener, for editTextFirstname and state.firstNameText; a
     * stored edit comes back through local id 2 as dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextFirstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A null view model, LiveData, State or firstNameText ends the method without storing the
        // typed text.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.firstNameText
            //         is viewModel.state.firstNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstname);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
            // viewModel.state.firstNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelStateFirstNameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.firstNameText != null
            boolean viewModelStateFirstNameTextJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
            // viewModel
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState1 = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState = viewModelState1.getValue();

                    viewModelStateFirstNameTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateFirstNameTextJavaLangObjectNull) {




                        viewModelStateFirstNameText = viewModelState.getFirstNameText();

                        viewModelStateFirstNameTextJavaLangObjectNull = (viewModelStateFirstNameText) != (null);
                        if (viewModelStateFirstNameTextJavaLangObjectNull) {




                            // The rebind that bit 0x4 triggers re-reads firstNameText and calls
                            // setText on editTextFirstname only, since no other field's mask
                            // contains 0x4.
                            viewModelStateFirstNameText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Inverse path for editTextLastname into state.lastNameText, which is observed under local id
     * 4 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener editTextLastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.lastNameText
            //         is viewModel.state.lastNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLastname);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
            // viewModel.state.lastNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelStateLastNameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.lastNameText != null
            boolean viewModelStateLastNameTextJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
            // viewModel
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState1 = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState = viewModelState1.getValue();

                    viewModelStateLastNameTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateLastNameTextJavaLangObjectNull) {




                        viewModelStateLastNameText = viewModelState.getLastNameText();

                        viewModelStateLastNameTextJavaLangObjectNull = (viewModelStateLastNameText) != (null);
                        if (viewModelStateLastNameTextJavaLangObjectNull) {




                            // Only the last-name text is written; lastNameEditTextInvalid is not
                            // touched here, so the input layout's invalid state changes only when
                            // the view model sets that flag.
                            viewModelStateLastNameText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Inverse path for editTextPassword into state.passwordText, which is observed under local id
     * 9 and dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.passwordText
            //         is viewModel.state.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
            // viewModel.state.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelStatePasswordText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.passwordText != null
            boolean viewModelStatePasswordTextJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
            // viewModel
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState1 = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState = viewModelState1.getValue();

                    viewModelStatePasswordTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStatePasswordTextJavaLangObjectNull) {




                        viewModelStatePasswordText = viewModelState.getPasswordText();

                        viewModelStatePasswordTextJavaLangObjectNull = (viewModelStatePasswordText) != (null);
                        if (viewModelStatePasswordTextJavaLangObjectNull) {




                            // The text is stored exactly as read from the view; this class does no
                            // trimming or checking of it.
                            viewModelStatePasswordText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Inverse path for editTextUsername into state.usernameText, which is observed under local id
     * 0 and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener editTextUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.usernameText
            //         is viewModel.state.usernameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUsername);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
            // viewModel.state.usernameText
            androidx.databinding.ObservableField<java.lang.String> viewModelStateUsernameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.usernameText != null
            boolean viewModelStateUsernameTextJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
            // viewModel
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState1 = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState = viewModelState1.getValue();

                    viewModelStateUsernameTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateUsernameTextJavaLangObjectNull) {




                        viewModelStateUsernameText = viewModelState.getUsernameText();

                        viewModelStateUsernameTextJavaLangObjectNull = (viewModelStateUsernameText) != (null);
                        if (viewModelStateUsernameTextJavaLangObjectNull) {




                            // Example: typing a letter sets usernameText, and onFieldChange(0,
                            // field, 0) sets bit 0x1. executeBindings then sees dirtyFlags 0x1.
                            // 0x1 & 0x1fff is nonzero, so state is read again, and 0x1 & 0x1803 is
                            // nonzero, so the username block runs. Every other mask ANDs to zero,
                            // so only editTextUsername gets setText.
                            viewModelStateUsernameText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // Maps a change of an observed field to its dirty flag
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case must match the id used there: 1 is the state LiveData, 0,
        // 2, 4, 5 and 9 are the text fields, and 3, 6, 7, 8 and 10 are the invalid flags. The
        // casts rely on that pairing.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelStateUsernameText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 1 : {
                return onChangeViewModelState(((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State>) object), fieldId);
            }
            case 2 : {
                return onChangeViewModelStateFirstNameText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 3 : {
                return onChangeViewModelStateEmailEditTextInvalid(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            }
            case 4 : {
                return onChangeViewModelStateLastNameText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 5 : {
                return onChangeViewModelStateEmailText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 6 : {
                return onChangeViewModelStateUsernameEditTextInvalid(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            }
            case 7 : {
                return onChangeViewModelStatePasswordEditTextInvalid(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            }
            case 8 : {
                return onChangeViewModelStateFirstNameEditTextInvalid(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            }
            case 9 : {
                return onChangeViewModelStatePasswordText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 10 : {
                return onChangeViewModelStateLastNameEditTextInvalid(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            }
        }
        // An id outside 0 to 10 marks nothing dirty and reports no change, so no rebind follows
        // from it.
        return false;
    }
    /**
     * Each onChange method below sets the one dirty bit that the flag mapping at the end of the
     * class gives its field. It returns true only for fieldId 0, the whole-object change that an
     * ObservableField or LiveData reports, and ignores other property ids; a true result lets the
     * base class request a rebind.
     */
    private boolean onChangeViewModelStateUsernameText(androidx.databinding.ObservableField<java.lang.String> ___viewModelStateUsernameText, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against the snapshot-and-clear in executeBindings, so a
            // bit set while a pass runs is kept for the next pass instead of being lost.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new State in the LiveData sets bit 0x2, which every field mask in executeBindings
     * contains, so all ten observables are read again and re-registered on the new State's fields.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> ___viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFirstNameText(androidx.databinding.ObservableField<java.lang.String> ___viewModelStateFirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Invalid flags have their own bits (0x8 for email), so a flag change re-applies only
     * setInvalid on its input layout and leaves the EditText's text alone.
     */
    private boolean onChangeViewModelStateEmailEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ___viewModelStateEmailEditTextInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLastNameText(androidx.databinding.ObservableField<java.lang.String> ___viewModelStateLastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls inside mask 0x1822 in executeBindings, the block that refreshes
     * editTextEmail's text.
     */
    private boolean onChangeViewModelStateEmailText(androidx.databinding.ObservableField<java.lang.String> ___viewModelStateEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateUsernameEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ___viewModelStateUsernameEditTextInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePasswordEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ___viewModelStatePasswordEditTextInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFirstNameEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ___viewModelStateFirstNameEditTextInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls inside mask 0x1a02 (0x1000 | 0x800 | 0x200 | 0x2), the password text block.
     */
    private boolean onChangeViewModelStatePasswordText(androidx.databinding.ObservableField<java.lang.String> ___viewModelStatePasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the highest per-field bit; with 0x800 for the view model and 0x1000 for
     * invalidateAll it completes the 13 bits that 0x1fff covers.
     */
    private boolean onChangeViewModelStateLastNameEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ___viewModelStateLastNameEditTextInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the tree under root and returns an array of 12 views indexed by binding
     * slot, which the private constructor unpacks.
     */
    public FragmentRegisterAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10 in onFieldChange. Slots 1 to 11
        // go to the superclass, which holds fields such as buttonLogin and editTextEmail. Slot 0,
        // the root ScrollView, is not passed up and is kept in this class instead.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[7]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[1]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[3]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[9]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[5]
            );
        // Each view's tag is cleared once the view has been found, since the tag only served to
        // locate it.
        this.buttonLogin.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstname.setTag(null);
        this.editTextLastname.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextUsername.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutFirstname.setTag(null);
        this.textInputLayoutLastname.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        this.textInputLayoutUsername.setTag(null);
        // setRootTag links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with bit 0x1000 alone
        // and requests the first rebind. The first executeBindings therefore reads every
        // observable and also installs the click listener and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x1000 is in every mask tested in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1000 that invalidateAll leaves, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the one variable id this binding accepts, the same id that setViewModel announces
        // through notifyPropertyChanged; any other id returns false and the value is ignored.
        if (52 == variableId) {
            // A non-null object of another type passed for this id throws ClassCastException at
            // the cast.
            setViewModel((cc.belbero.android.screens.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.register.RegisterViewModel ViewModel) {
        // executeBindings, the inverse listeners and the click callback each read mViewModel once
        // into a local, so each of them sees either the old or the new view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every field mask, so switching view models, or setting null,
            // re-reads all fields and moves each observer onto the new view model's objects.
            mDirtyFlags |= 0x800L;
        }
        // Announces the change under the same id 52 to anything observing this binding.
        notifyPropertyChanged(52);
        // The rebind scheduled here is the pass that picks up bit 0x800.
        super.requestRebind();
    }

    /**
     * Applies pending changes in three stages. It takes and clears the dirty bits, then reads the
     * state along the paths whose bits are set while re-registering each observable under its
     * local id, then writes to the views whose masks match. Each mask is 0x1000 | 0x800 | 0x2 plus
     * one property's own bit, so a property refreshes on full invalidation, a new view model, a
     * new State value or its own change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock as the onChange methods, so bits set
        // during this pass stay in mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or false, and a path that hits a null leaves them so. Views are
        // written only under the same mask that read the value, so a skipped path never writes its
        // default.
        java.lang.String viewModelStateUsernameTextGet = null;
        java.lang.String viewModelStateFirstNameTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmailEditTextInvalid = false;
        java.lang.Boolean viewModelStateLastNameEditTextInvalidGet = null;
        java.lang.String viewModelStateLastNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateUsernameText = null;
        java.lang.String viewModelStateEmailTextGet = null;
        java.lang.Boolean viewModelStatePasswordEditTextInvalidGet = null;
        cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateUsernameEditTextInvalid = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatePasswordEditTextInvalid = null;
        java.lang.Boolean viewModelStateFirstNameEditTextInvalidGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateFirstNameText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateLastNameEditTextInvalid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatePasswordEditTextInvalid = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatePasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateEmailText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateFirstNameEditTextInvalid = null;
        // mViewModel is read once here, and every later step in this pass uses this copy.
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateFirstNameEditTextInvalid = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateLastNameText = null;
        java.lang.Boolean viewModelStateEmailEditTextInvalidGet = null;
        java.lang.String viewModelStatePasswordTextGet = null;
        java.lang.Boolean viewModelStateUsernameEditTextInvalidGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateLastNameEditTextInvalid = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateEmailEditTextInvalid = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateUsernameEditTextInvalid = null;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;

        // 0x1fff covers all 13 bits, so any pending change re-reads viewModel.state, and the
        // LiveData is registered again under id 1 before the per-field blocks run.
        if ((dirtyFlags & 0x1fffL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.getState();
                    }
                    // With a null view model the argument is null, which removes any earlier
                    // LiveData registration. After setViewModel(null) every block below then runs
                    // with nulls: texts are set to null and every invalid flag unboxes to false.
                    updateLiveDataRegistration(1, viewModelState1);


                    // getValue may be null while the LiveData holds no State. Each field block
                    // then registers null for its slot, which drops observers left on a previous
                    // State's fields.
                    if (viewModelState1 != null) {
                        // read viewModel.state.getValue()
                        viewModelState = viewModelState1.getValue();
                    }


                    // Mask 0x1803 is bits 0, 1, 11 and 12: usernameText, the state LiveData, the
                    // view model, and full invalidation.
                    if ((dirtyFlags & 0x1803L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.usernameText
                                viewModelStateUsernameText = viewModelState.getUsernameText();
                            }
                        // Registering under slot 0 moves the observer from any old usernameText
                        // object to this one, so later set calls on it reach onFieldChange case 0.
                        updateRegistration(0, viewModelStateUsernameText);


                        if (viewModelStateUsernameText != null) {
                            // read viewModel.state.usernameText.get()
                            viewModelStateUsernameTextGet = viewModelStateUsernameText.get();
                        }
                    }
                    // Mask 0x1806 is 0x1000 | 0x800 | 0x4 | 0x2, the first-name text block.
                    if ((dirtyFlags & 0x1806L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.firstNameText
                                viewModelStateFirstNameText = viewModelState.getFirstNameText();
                            }
                        updateRegistration(2, viewModelStateFirstNameText);


                        if (viewModelStateFirstNameText != null) {
                            // read viewModel.state.firstNameText.get()
                            viewModelStateFirstNameTextGet = viewModelStateFirstNameText.get();
                        }
                    }
                    // Mask 0x180a adds bit 0x8, for emailEditTextInvalid, to the shared 0x1802.
                    if ((dirtyFlags & 0x180aL) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.emailEditTextInvalid
                                viewModelStateEmailEditTextInvalid = viewModelState.getEmailEditTextInvalid();
                            }
                        updateRegistration(3, viewModelStateEmailEditTextInvalid);


                        // The safeUnbox call below turns a null Boolean into false, whether it
                        // comes from a missing State, a missing field or an unset value, so
                        // setInvalid always gets a primitive.
                        if (viewModelStateEmailEditTextInvalid != null) {
                            // read viewModel.state.emailEditTextInvalid.get()
                            viewModelStateEmailEditTextInvalidGet = viewModelStateEmailEditTextInvalid.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.emailEditTextInvalid.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmailEditTextInvalid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateEmailEditTextInvalidGet);
                    }
                    if ((dirtyFlags & 0x1812L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.lastNameText
                                viewModelStateLastNameText = viewModelState.getLastNameText();
                            }
                        updateRegistration(4, viewModelStateLastNameText);


                        if (viewModelStateLastNameText != null) {
                            // read viewModel.state.lastNameText.get()
                            viewModelStateLastNameTextGet = viewModelStateLastNameText.get();
                        }
                    }
                    if ((dirtyFlags & 0x1822L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.emailText
                                viewModelStateEmailText = viewModelState.getEmailText();
                            }
                        updateRegistration(5, viewModelStateEmailText);


                        if (viewModelStateEmailText != null) {
                            // read viewModel.state.emailText.get()
                            viewModelStateEmailTextGet = viewModelStateEmailText.get();
                        }
                    }
                    if ((dirtyFlags & 0x1842L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.usernameEditTextInvalid
                                viewModelStateUsernameEditTextInvalid = viewModelState.getUsernameEditTextInvalid();
                            }
                        updateRegistration(6, viewModelStateUsernameEditTextInvalid);


                        if (viewModelStateUsernameEditTextInvalid != null) {
                            // read viewModel.state.usernameEditTextInvalid.get()
                            viewModelStateUsernameEditTextInvalidGet = viewModelStateUsernameEditTextInvalid.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.usernameEditTextInvalid.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateUsernameEditTextInvalid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateUsernameEditTextInvalidGet);
                    }
                    if ((dirtyFlags & 0x1882L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.passwordEditTextInvalid
                                viewModelStatePasswordEditTextInvalid = viewModelState.getPasswordEditTextInvalid();
                            }
                        updateRegistration(7, viewModelStatePasswordEditTextInvalid);


                        if (viewModelStatePasswordEditTextInvalid != null) {
                            // read viewModel.state.passwordEditTextInvalid.get()
                            viewModelStatePasswordEditTextInvalidGet = viewModelStatePasswordEditTextInvalid.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.passwordEditTextInvalid.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatePasswordEditTextInvalid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePasswordEditTextInvalidGet);
                    }
                    // Mask 0x1902 is bits 1, 8, 11 and 12, the first-name invalid flag.
                    if ((dirtyFlags & 0x1902L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.firstNameEditTextInvalid
                                viewModelStateFirstNameEditTextInvalid = viewModelState.getFirstNameEditTextInvalid();
                            }
                        updateRegistration(8, viewModelStateFirstNameEditTextInvalid);


                        if (viewModelStateFirstNameEditTextInvalid != null) {
                            // read viewModel.state.firstNameEditTextInvalid.get()
                            viewModelStateFirstNameEditTextInvalidGet = viewModelStateFirstNameEditTextInvalid.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.firstNameEditTextInvalid.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateFirstNameEditTextInvalid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateFirstNameEditTextInvalidGet);
                    }
                    // Mask 0x1a02 covers the password text through bit 0x200.
                    if ((dirtyFlags & 0x1a02L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.passwordText
                                viewModelStatePasswordText = viewModelState.getPasswordText();
                            }
                        updateRegistration(9, viewModelStatePasswordText);


                        if (viewModelStatePasswordText != null) {
                            // read viewModel.state.passwordText.get()
                            viewModelStatePasswordTextGet = viewModelStatePasswordText.get();
                        }
                    }
                    // Mask 0x1c02 covers lastNameEditTextInvalid through bit 0x400.
                    if ((dirtyFlags & 0x1c02L) != 0) {

                            if (viewModelState != null) {
                                // read viewModel.state.lastNameEditTextInvalid
                                viewModelStateLastNameEditTextInvalid = viewModelState.getLastNameEditTextInvalid();
                            }
                        updateRegistration(10, viewModelStateLastNameEditTextInvalid);


                        if (viewModelStateLastNameEditTextInvalid != null) {
                            // read viewModel.state.lastNameEditTextInvalid.get()
                            viewModelStateLastNameEditTextInvalidGet = viewModelStateLastNameEditTextInvalid.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.lastNameEditTextInvalid.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateLastNameEditTextInvalid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateLastNameEditTextInvalidGet);
                    }
        }
        // Only full invalidation installs listeners, so the click listener and the five text
        // watchers are set once per invalidateAll rather than on every rebind. setViewModel does
        // not re-run this block; the inverse listeners pick up a new view model by reading
        // mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback1);
            // Only the last argument is non-null, so the watcher's sole job is to call the inverse
            // listener on each text change; the before, on and after hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUsernameandroidTextAttrChanged);
        }
        // Text writes use the same masks as their reads, so a view is written only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x1822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelStateEmailTextGet);
        }
        if ((dirtyFlags & 0x1806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstname, viewModelStateFirstNameTextGet);
        }
        if ((dirtyFlags & 0x1812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastname, viewModelStateLastNameTextGet);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelStatePasswordTextGet);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUsername, viewModelStateUsernameTextGet);
        }
        // Each input layout receives its unboxed flag; setInvalid gets false whenever any step on
        // the path to the flag held a null.
        if ((dirtyFlags & 0x180aL) != 0) {

            this.textInputLayoutEmail.setInvalid(androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmailEditTextInvalid);
        }
        if ((dirtyFlags & 0x1902L) != 0) {

            this.textInputLayoutFirstname.setInvalid(androidxDatabindingViewDataBindingSafeUnboxViewModelStateFirstNameEditTextInvalid);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

            this.textInputLayoutLastname.setInvalid(androidxDatabindingViewDataBindingSafeUnboxViewModelStateLastNameEditTextInvalid);
        }
        if ((dirtyFlags & 0x1882L) != 0) {

            this.textInputLayoutPassword.setInvalid(androidxDatabindingViewDataBindingSafeUnboxViewModelStatePasswordEditTextInvalid);
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            this.textInputLayoutUsername.setInvalid(androidxDatabindingViewDataBindingSafeUnboxViewModelStateUsernameEditTextInvalid);
        }
    }
    /**
     * Receives clicks from mCallback1. sourceId is not checked because 1 is the only callback id
     * this class creates, and the clicked view is unused. With no view model set, a click does
     * nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The view model is read at click time, so a click after setViewModel goes to the new
            // view model.
            viewModel.continueToUserDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.usernameText
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.state.firstNameText
        flag 3 (0x8L): viewModel.state.emailEditTextInvalid
        flag 4 (0x10L): viewModel.state.lastNameText
        flag 5 (0x20L): viewModel.state.emailText
        flag 6 (0x40L): viewModel.state.usernameEditTextInvalid
        flag 7 (0x80L): viewModel.state.passwordEditTextInvalid
        flag 8 (0x100L): viewModel.state.firstNameEditTextInvalid
        flag 9 (0x200L): viewModel.state.passwordText
        flag 10 (0x400L): viewModel.state.lastNameEditTextInvalid
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
