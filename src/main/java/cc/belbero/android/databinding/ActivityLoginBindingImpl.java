/*
 * Binds the login screen's layout to a LoginViewModel. The username and password fields stay in
 * sync both ways with the state's ObservableFields, and loginEnabled and isLoading drive the login
 * button and the progress bar. Six buttons route their clicks to view model methods. Observable
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock and touches only the views whose inputs are dirty.
 * Click listeners are built once in the constructor, each with an id from 1 to 6 that
 * _internalCallbackOnClick switches on.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

/**
 * The click Listener interface lets each of the six button listeners built in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no part in any binding get fixed slots 10 to 16 of the array mapBindings
        // fills. Slots 0 to 9 hold the bound views the constructor casts, with the root ScrollView
        // in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.imageViewLogo, 11);
        sViewsWithIds.put(R.id.textInputLayoutUsername, 12);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 13);
        sViewsWithIds.put(R.id.viewDividerLineStart, 14);
        sViewsWithIds.put(R.id.viewDividerLineEnd, 15);
        sViewsWithIds.put(R.id.textViewDivider, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes and stores the typed text in
        // viewModel.state.value.passwordText. It walks the chain one link at a time and stops
        // silently at the first null, so text typed before a view model or state exists is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.passwordText
            //         is viewModel.state.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // null checks along viewModel.state.passwordText
            boolean viewModelStatePasswordTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.login.LoginViewModel.State viewModelState = null;
            // viewModel
            cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.LiveData<cc.belbero.android.screens.login.LoginViewModel.State> viewModelState1 = null;
            // viewModel.state.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelStatePasswordText = null;



            // One boolean is reused as the not-null test for each successive link of the chain.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelState1 = viewModel.getState();

                viewModelStatePasswordTextJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStatePasswordTextJavaLangObjectNull) {


                    viewModelState = viewModelState1.getValue();

                    viewModelStatePasswordTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStatePasswordTextJavaLangObjectNull) {




                        viewModelStatePasswordText = viewModelState.getPasswordText();

                        viewModelStatePasswordTextJavaLangObjectNull = (viewModelStatePasswordText) != (null);
                        if (viewModelStatePasswordTextJavaLangObjectNull) {




                            // If the field reports a change, this binding hears it through local
                            // field 2 and schedules a rebind of the password text.
                            viewModelStatePasswordText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the password listener, but the text goes to
        // viewModel.state.value.usernameText through the same null-guarded chain, and a reported
        // change comes back through local field 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.usernameText
            //         is viewModel.state.usernameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUsername);
            // localize variables for thread safety
            // viewModel
            cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.login.LoginViewModel.State viewModelState = null;
            // viewModel.state.usernameText
            androidx.databinding.ObservableField<java.lang.String> viewModelStateUsernameText = null;
            // viewModel.state
            androidx.lifecycle.LiveData<cc.belbero.android.screens.login.LoginViewModel.State> viewModelState1 = null;
            // null checks along viewModel.state.usernameText
            boolean viewModelStateUsernameTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelState1 = viewModel.getState();

                viewModelStateUsernameTextJavaLangObjectNull = (viewModelState1) != (null);
                if (viewModelStateUsernameTextJavaLangObjectNull) {


                    viewModelState = viewModelState1.getValue();

                    viewModelStateUsernameTextJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateUsernameTextJavaLangObjectNull) {




                        viewModelStateUsernameText = viewModelState.getUsernameText();

                        viewModelStateUsernameTextJavaLangObjectNull = (viewModelStateUsernameText) != (null);
                        if (viewModelStateUsernameTextJavaLangObjectNull) {




                            viewModelStateUsernameText.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 17 views, one slot for each
        // index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. The views
        // follow the order the base constructor declares, so reordering these casts would assign
        // views to the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.buttonCreateAccount.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonHelp.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonLoginFacebook.setTag(null);
        this.buttonLoginGoogle.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new cc.belbero.android.generated.callback.OnClickListener(this, 6);
        mCallback47 = new cc.belbero.android.generated.callback.OnClickListener(this, 4);
        mCallback45 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        mCallback48 = new cc.belbero.android.generated.callback.OnClickListener(this, 5);
        mCallback46 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
        mCallback44 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 is assigned rather than OR-ed, which replaces the all-ones starting value
                // of mDirtyFlags. It is part of every mask in executeBindings, so it forces
                // listener setup plus a read of every value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Only this binding's own flags are checked; any set bit means executeBindings
                // still has work.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 52 is the id this binding uses for its view model, the same one sent by
            // notifyPropertyChanged in setViewModel. Any other id leaves the binding unchanged and
            // returns false, so the caller knows the variable is not part of this layout.
            if (52 == variableId) {
                setViewModel((cc.belbero.android.screens.login.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every value mask. A new view model, or null, therefore makes the next
            // pass re-read the state and all four fields and move the observer registrations to
            // the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 loginEnabled, 1 usernameText, 2 passwordText, 3 the state LiveData, 4
        // isLoading. An unknown id returns false and so leads to no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateUsernameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<cc.belbero.android.screens.login.LoginViewModel.State>) object, fieldId);
            case 4 :
                return onChangeViewModelStateIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLoginEnabled(androidx.databinding.ObservableBoolean ViewModelStateLoginEnabled, int fieldId) {
        // Observable fields report a whole-value change as BR._all. Only that id marks flag 0
        // dirty and returns true so a rebind follows; a change to any other property id is
        // ignored.
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateUsernameText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateUsernameText, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatePasswordText, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<cc.belbero.android.screens.login.LoginViewModel.State> ViewModelState, int fieldId) {
        // A new State value sets flag 3, which sits in every value mask, so all four fields are
        // read again from the new object and their registrations move to it.
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateIsLoading(androidx.databinding.ObservableBoolean ViewModelStateIsLoading, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // while views are being updated sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mViewModel
        cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;
        // Flag 6 comes only from invalidateAll, so click listeners and text watchers are attached
        // once per full invalidation rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCreateAccount.setOnClickListener(mCallback49);
            this.buttonForgotPassword.setOnClickListener(mCallback45);
            this.buttonHelp.setOnClickListener(mCallback48);
            this.buttonLogin.setOnClickListener(mCallback44);
            this.buttonLoginFacebook.setOnClickListener(mCallback46);
            this.buttonLoginGoogle.setOnClickListener(mCallback47);
            // The watcher's after-change hook is the inverse listener, which is how typed text
            // flows back into the state's fields; the other three callbacks are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUsernameandroidTextAttrChanged);
        }
        // 0x7f covers flags 0 to 6, so any dirty bit leads into the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

                // viewModel.state.getValue()
                cc.belbero.android.screens.login.LoginViewModel.State viewModelState = null;
                // viewModel.state.passwordText
                androidx.databinding.ObservableField<java.lang.String> viewModelStatePasswordText = null;
                // viewModel.state.usernameText
                androidx.databinding.ObservableField<java.lang.String> viewModelStateUsernameText = null;
                // viewModel.state
                androidx.lifecycle.LiveData<cc.belbero.android.screens.login.LoginViewModel.State> viewModelState1 = null;
                // viewModel.state.loginEnabled
                androidx.databinding.ObservableBoolean viewModelStateLoginEnabled = null;
                // viewModel.state.isLoading
                androidx.databinding.ObservableBoolean viewModelStateIsLoading = null;
                // viewModel.state.passwordText.get()
                java.lang.String viewModelStatePasswordTextGet = null;
                // viewModel.state.usernameText.get()
                java.lang.String viewModelStateUsernameTextGet = null;
                // viewModel.state.loginEnabled.get()
                boolean viewModelStateLoginEnabledGet = false;
                // viewModel.state.isLoading.get()
                boolean viewModelStateIsLoadingGet = false;


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // The registration is refreshed even when the LiveData is null, which drops
                // observation of a previous view model's state. Slot 3 is what onFieldChange maps
                // back to onChangeViewModelState.
                updateLiveDataRegistration(3, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }

                // Each value is read only when its own flag or one upstream of it is set; 0x6c is
                // passwordText, state, viewModel and setup. For example, if only usernameText
                // changed, dirtyFlags is 0x2, so this block is skipped and only the 0x6a block
                // reads anything.
                if ((dirtyFlags & 0x6cL) != 0) {



                        if (viewModelState != null) {
                            // read viewModel.state.passwordText
                            viewModelStatePasswordText = viewModelState.getPasswordText();
                        }
                    // Registering slot 2 moves the observer to the current passwordText object, or
                    // clears it when the chain broke at a null.
                    updateRegistration(2, viewModelStatePasswordText);


                        if (viewModelStatePasswordText != null) {
                            // read viewModel.state.passwordText.get()
                            viewModelStatePasswordTextGet = viewModelStatePasswordText.get();
                        }
                }
                // 0x6a is usernameText, state, viewModel and setup.
                if ((dirtyFlags & 0x6aL) != 0) {



                        if (viewModelState != null) {
                            // read viewModel.state.usernameText
                            viewModelStateUsernameText = viewModelState.getUsernameText();
                        }
                    updateRegistration(1, viewModelStateUsernameText);


                        if (viewModelStateUsernameText != null) {
                            // read viewModel.state.usernameText.get()
                            viewModelStateUsernameTextGet = viewModelStateUsernameText.get();
                        }
                }
                // 0x69 is loginEnabled, state, viewModel and setup; with any null link the enabled
                // value stays false.
                if ((dirtyFlags & 0x69L) != 0) {



                        if (viewModelState != null) {
                            // read viewModel.state.loginEnabled
                            viewModelStateLoginEnabled = viewModelState.getLoginEnabled();
                        }
                    updateRegistration(0, viewModelStateLoginEnabled);


                        if (viewModelStateLoginEnabled != null) {
                            // read viewModel.state.loginEnabled.get()
                            viewModelStateLoginEnabledGet = viewModelStateLoginEnabled.get();
                        }
                }
                // 0x78 is isLoading, state, viewModel and setup; with any null link the loading
                // value stays false.
                if ((dirtyFlags & 0x78L) != 0) {



                        if (viewModelState != null) {
                            // read viewModel.state.isLoading
                            viewModelStateIsLoading = viewModelState.isLoading();
                        }
                    updateRegistration(4, viewModelStateIsLoading);


                        if (viewModelStateIsLoading != null) {
                            // read viewModel.state.isLoading.get()
                            viewModelStateIsLoadingGet = viewModelStateIsLoading.get();
                        }
                    if(viewModelStateIsLoadingGet) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
        // Each view update uses the same mask as the read that feeds it, so a local left at its
        // default because its read was skipped is never written to a view.
        if ((dirtyFlags & 0x69L) != 0) {

            this.buttonLogin.setEnabled(viewModelStateLoginEnabledGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // While loading, the login button becomes INVISIBLE, keeping its space in the layout,
            // and the progress bar shows; otherwise the button shows and the bar is GONE. With no
            // view model both values are false, which gives a disabled but visible button and no
            // bar.
            this.buttonLogin.setVisibility((((viewModelStateIsLoadingGet)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.progressBarLogin.setVisibility((((viewModelStateIsLoadingGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The edit text is set from the state's current text, or null when the chain is
            // broken. This also runs on the setup pass, so the fields start from the view model's
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelStatePasswordTextGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUsername, viewModelStateUsernameTextGet);
        }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Every case reads
        // mViewModel once into a local and skips the call when it is null, so taps before a view
        // model is set do nothing.
        switch(sourceId) {
            case 1: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.login();
                }
                break;
            }
            case 2: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.forgotPassword();
                }
                break;
            }
            case 3: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.loginFacebookEvent();
                }
                break;
            }
            case 4: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.loginGoogleEvent();
                }
                break;
            }
            case 5: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.openHelp();
                }
                break;
            }
            case 6: {
                
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.createAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.loginEnabled
        flag 1 (0x2L): viewModel.state.usernameText
        flag 2 (0x4L): viewModel.state.passwordText
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel.state.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
