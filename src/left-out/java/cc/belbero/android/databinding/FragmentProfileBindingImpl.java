/*
 * Binds a profile-editing screen's views to a ProfileViewModel. The constructor collects the
 * inflated views into an array and casts them into the base class fields. After that, the views
 * are refreshed from the view model's State whenever a dirty bit is raised. Setting the view
 * model, a change of its state LiveData, or invalidateAll each set a bit in mDirtyFlags and ask
 * for a rebind; executeBindings then takes and clears the bits under the lock and reruns only the
 * blocks those bits select. Typed text flows back through one InverseBindingListener per edit
 * field, which writes into the current State object, while clicks on the two gender buttons and
 * the country field all go through _internalCallbackOnClick to whatever view model is set at click
 * time.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

/**
 * Implements OnClickListener.Listener so that the three click-listener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 27 of the bindings array. These views have no binding
        // expression and are located by id, while slots 0 to 12 hold the views that expressions
        // refer to; mapBindings finds those by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.constraintLayout4, 14);
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.imageView, 16);
        sViewsWithIds.put(R.id.textInputLayoutFirstName, 17);
        sViewsWithIds.put(R.id.textInputLayoutLastName, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.textInputLayoutUserName, 21);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 22);
        sViewsWithIds.put(R.id.textInputLayoutBirthDay, 23);
        sViewsWithIds.put(R.id.textInputLayoutBirthMonth, 24);
        sViewsWithIds.put(R.id.textInputLayoutBirthYear, 25);
        sViewsWithIds.put(R.id.textInputLayoutCountry, 26);
        sViewsWithIds.put(R.id.textInputLayoutPostcode, 27);
    }
    /**
     * Source id 2, installed on buttonMale; a click there ends in updateGender(true).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 1, installed on buttonFemale; a click there ends in updateGender(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source id 3, installed on editTextCountry; a click there ends in onClickCountry().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // listeners
    private OnTextChangedImpl viewModelOnTextChanged;

    /**
     * Entry point used when the layout is bound. mapBindings walks the root's view tree into a
     * 28-slot array (indices 0 to 27, where 27 is the highest slot in sViewsWithIds) before the
     * private constructor casts the slots into typed fields.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the only one, and it holds the
        // state LiveData used by updateLiveDataRegistration and onFieldChange. Each cast must
        // match the view type at that slot in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, leaving each
        // view's tag free once the views are held in fields.
        this.buttonFemale.setTag(null);
        this.buttonMale.setTag(null);
        this.cardViewProgressBar.setTag(null);
        this.constraintLayout.setTag(null);
        this.editTextBirthDay.setTag(null);
        this.editTextBirthMonth.setTag(null);
        this.editTextBirthYear.setTag(null);
        this.editTextCountry.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextPostcode.setTag(null);
        this.editTextUserName.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback32 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id the listener hands back to
        // _internalCallbackOnClick, so the ids 1, 2 and 3 must match the cases of that switch.
        mCallback31 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        mCallback33 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
        // Field initializers have already run at this point, so the inverse listeners exist before
        // the first bind that uses them. Bit 0x4 is contained in every mask that executeBindings
        // tests, so the first pass binds everything, including the click listeners.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules a rebind; the views are updated later in
     * executeBindings, not inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x4 alone already selects every block, so
                // keeping earlier bits such as 0x1 or 0x2 would change nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is still pending. The check uses the same lock under
            // which executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 52, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so the
     * caller knows this layout has no such variable. A value of the wrong type for id 52 fails
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.more.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next bind then releases the LiveData registration in slot 0 and pushes
     * defaults: null text, disabled gender buttons and a hidden progress card.
     */
    public void setViewModel(@Nullable cc.belbero.android.screens.more.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the state block (mask 0x7) and the text-watcher block (mask 0x6),
            // but not the click block (mask 0x4). Click listeners read mViewModel at click time,
            // so they need no reinstall.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        // Schedules executeBindings rather than running it during this call.
        super.requestRebind();
    }

    /**
     * Called when an observed local field changes. Slot 0 is the state LiveData registered in
     * executeBindings, and a true result asks for a rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It raises bit 0x1, which only the 0x7 block tests, so a state change
     * refreshes the view values without rebuilding the text watchers or the click listeners.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works only from a copy of mDirtyFlags that is taken and cleared under the lock, so a bit
     * raised while this method runs is kept for the next pass instead of being lost. The locals
     * start at defaults (null text, false enables, 0 visibility), which are pushed unchanged when
     * the view model, its LiveData or its value is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateBirthYear = null;
        boolean viewModelStateMaleButtonEnabled = false;
        boolean viewModelStateFemaleButtonEnabled = false;
        boolean viewModelStateLoading = false;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> ViewModelState = null;
        int viewModelStateLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStateEmail = null;
        java.lang.String viewModelStateCountryName = null;
        java.lang.String viewModelStateFirstName = null;
        java.lang.String viewModelStateUsername = null;
        java.lang.String viewModelStateLastName = null;
        java.lang.String viewModelStateBirthDay = null;
        cc.belbero.android.screens.more.ProfileViewModel.State viewModelState = null;
        cc.belbero.android.screens.more.ProfileViewModel ViewModel = mViewModel;
        java.lang.String viewModelStateBirthMonth = null;
        java.lang.String viewModelStatePlz = null;
        cc.belbero.android.databinding.FragmentProfileBindingImpl.OnTextChangedImpl viewModelOnTextChangedAndroidTe = null;

        // Example: after setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, this block
        // runs; since 0x2 & 0x4 is zero, the click listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves ViewModelState null, which the following steps treat as
                // no state.
                if (ViewModel != null) {
                    // read ViewModel.state
                    ViewModelState = ViewModel.getState();
                }
            // Called even when ViewModelState is null, so switching to a null view model or a null
            // LiveData unregisters the old one from slot 0. Otherwise the new LiveData is
            // observed, and its changes reach onChangeViewModelState.
            updateLiveDataRegistration(0, ViewModelState);


            // The LiveData may hold no value yet, in which case every field below keeps its
            // default.
            if (ViewModelState != null) {
                // read ViewModel.state.getValue()
                viewModelState = ViewModelState.getValue();
            }


            // All values come from this one State snapshot, so the views set below agree with each
            // other even if the LiveData gets a new value mid-bind.
            if (viewModelState != null) {
                // read ViewModel.state.getValue().maleButtonEnabled
                viewModelStateMaleButtonEnabled = viewModelState.getMaleButtonEnabled();
                // read ViewModel.state.getValue().email
                viewModelStateEmail = viewModelState.getEmail();
                // read ViewModel.state.getValue().loading
                viewModelStateLoading = viewModelState.getLoading();
                // read ViewModel.state.getValue().countryName
                viewModelStateCountryName = viewModelState.getCountryName();
                // read ViewModel.state.getValue().birthYear
                viewModelStateBirthYear = viewModelState.getBirthYear();
                // read ViewModel.state.getValue().firstName
                viewModelStateFirstName = viewModelState.getFirstName();
                // read ViewModel.state.getValue().username
                viewModelStateUsername = viewModelState.getUsername();
                // read ViewModel.state.getValue().lastName
                viewModelStateLastName = viewModelState.getLastName();
                // read ViewModel.state.getValue().birthDay
                viewModelStateBirthDay = viewModelState.getBirthDay();
                // read ViewModel.state.getValue().femaleButtonEnabled
                viewModelStateFemaleButtonEnabled = viewModelState.getFemaleButtonEnabled();
                // read ViewModel.state.getValue().birthMonth
                viewModelStateBirthMonth = viewModelState.getBirthMonth();
                // read ViewModel.state.getValue().plz
                viewModelStatePlz = viewModelState.getPlz();
            }
            // The bits 0x8 and 0x10 mark which side of the loading choice was taken, and only in
            // the local copy. Example: loading true gives VISIBLE, so the progress card shows;
            // loading false, or a missing State, gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelStateLoading ? View.VISIBLE : View.GONE
                viewModelStateLoadingViewVISIBLEViewGONE = ((viewModelStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Rebuilt only when the view model itself changes or on full invalidation. The text
        // watcher holds the view model, not its state, so a plain state change (bit 0x1) does not
        // need it.
        if ((dirtyFlags & 0x6L) != 0) {

                // A single OnTextChangedImpl is created lazily and then repointed at each new view
                // model. With a null view model the local stays null, so the watchers get no
                // OnTextChanged hook.
                if (ViewModel != null) {
                    // read (ViewModel::onTextChanged)
                    viewModelOnTextChangedAndroidTe = (((viewModelOnTextChanged == null) ? (viewModelOnTextChanged = new OnTextChangedImpl()) : viewModelOnTextChanged).setValue(ViewModel));
                }
        }
        // Pushes nine text fields, the two button enable flags and the progress card visibility,
        // all taken from the same State read above.
        if ((dirtyFlags & 0x7L) != 0) {

                this.buttonFemale.setEnabled(viewModelStateFemaleButtonEnabled);
                this.buttonMale.setEnabled(viewModelStateMaleButtonEnabled);
                // Uses the VISIBLE or GONE value chosen from the loading flag above.
                this.cardViewProgressBar.setVisibility(viewModelStateLoadingViewVISIBLEViewGONE);
                // The adapter skips the update when the field already holds this text, so a value
                // that an inverse listener has just written does not trigger a second text change.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthDay, viewModelStateBirthDay);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthMonth, viewModelStateBirthMonth);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthYear, viewModelStateBirthYear);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCountry, viewModelStateCountryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelStateEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelStateFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, viewModelStateLastName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostcode, viewModelStatePlz);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUserName, viewModelStateUsername);
        }
        // Runs only on full invalidation, which in this class comes from invalidateAll, including
        // the call made by the constructor. The three listeners are fixed objects, so installing
        // them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonFemale.setOnClickListener(mCallback31);
            this.buttonMale.setOnClickListener(mCallback32);
            this.editTextCountry.setOnClickListener(mCallback33);
        }
        // Each field's watcher forwards changes to the view model's onTextChanged when a view
        // model is set, and always to that field's inverse listener, which writes the text into
        // State. The before-change and after-change hooks are left null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidTe, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUserNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private cc.belbero.android.screens.more.ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller passes no OnTextChanged hook to the
         * watchers; otherwise it returns this, now pointing at the new view model.
         */
        public OnTextChangedImpl setValue(cc.belbero.android.screens.more.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the changed text together with the start, before and count values that
            // TextWatcher.onTextChanged supplies.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Gets the source id given to the clicked listener. mViewModel is read once into a local so
     * that a concurrent setViewModel cannot swap it between the null check and the call. A click
     * while no view model is set does nothing, and ids other than 1, 2 and 3 fall through with no
     * effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is buttonFemale, so this passes false.
            case 1: {
                // viewModel.updateGender(false)
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateGender(false);
                }
                break;
            }
            // Id 2 is buttonMale, so this passes true.
            case 2: {
                // viewModel.updateGender(true)
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateGender(true);
                }
                break;
            }
            // Id 3 is editTextCountry. Clicking that field goes here, while its text edits still
            // go through its watcher.
            case 3: {
                // viewModel.onClickCountry()
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCountry();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextBirthDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever editTextBirthDay's text changes, including text set by executeBindings. It
        // reads the text as a String and walks view model, state LiveData and State value,
        // stopping without effect at the first null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().birthDay
            //         is ViewModel.state.getValue().setBirthDay(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthDay);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                // A view model whose state LiveData is null also drops the edit.
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    // The LiveData may still have no value, in which case the edit is dropped as
                    // well.
                    if (viewModelStateValueJavaLangObjectNull) {
                        // Writes into the State object the LiveData currently holds, rather than
                        // replacing that object with setValue.
                        viewModelStateValue.setBirthDay(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the birth-day listener, here from editTextBirthMonth into
     * setBirthMonth; executeBindings fills that field from getBirthMonth.
     */
    private androidx.databinding.InverseBindingListener editTextBirthMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().birthMonth
            //         is ViewModel.state.getValue().setBirthMonth(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthMonth);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setBirthMonth(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, from editTextBirthYear into setBirthYear; the field is filled back
     * from getBirthYear.
     */
    private androidx.databinding.InverseBindingListener editTextBirthYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().birthYear
            //         is ViewModel.state.getValue().setBirthYear(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthYear);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setBirthYear(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * editTextCountry also has the click listener with source id 3. Text in that field, however it
     * gets there, ends up in setCountryName, and executeBindings refills the field from
     * getCountryName.
     */
    private androidx.databinding.InverseBindingListener editTextCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().countryName
            //         is ViewModel.state.getValue().setCountryName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCountry);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setCountryName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, from editTextEmail into setEmail; the field is filled back from
     * getEmail.
     */
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().email
            //         is ViewModel.state.getValue().setEmail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, from editTextFirstName into setFirstName; the field is filled back
     * from getFirstName.
     */
    private androidx.databinding.InverseBindingListener editTextFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().firstName
            //         is ViewModel.state.getValue().setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, from editTextLastName into setLastName; the field is filled back
     * from getLastName.
     */
    private androidx.databinding.InverseBindingListener editTextLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().lastName
            //         is ViewModel.state.getValue().setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLastName);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The postcode field is paired with the State property plz, both here and in executeBindings,
     * which reads getPlz back into it.
     */
    private androidx.databinding.InverseBindingListener editTextPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().plz
            //         is ViewModel.state.getValue().setPlz(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPostcode);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        // Stores the postcode text under plz; with a null view model, LiveData or
                        // State, nothing is written.
                        viewModelStateValue.setPlz(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, from editTextUserName into setUsername; the field is filled back
     * from getUsername.
     */
    private androidx.databinding.InverseBindingListener editTextUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.state.getValue().username
            //         is ViewModel.state.getValue().setUsername(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUserName);
            // localize variables for thread safety
            // viewModel.state.getValue()
            cc.belbero.android.screens.more.ProfileViewModel.State viewModelStateValue = null;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateValueJavaLangObjectNull = false;
            // viewModel
            cc.belbero.android.screens.more.ProfileViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.more.ProfileViewModel.State> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                // viewModel.state != null
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelStateValue = viewModelState.getValue();

                    // viewModel.state.getValue() != null
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {
                        viewModelStateValue.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
