/*
 * Keeps the registration user-details screen's views and a RegisterViewModel in step in both
 * directions. Model changes arrive through onFieldChange, which sets bits in the shared
 * mDirtyFlags word under the object lock. A later binding pass, executeBindings, copies and clears
 * that word and refreshes only the views whose bits are set. Text typed into the five EditTexts
 * flows back through inverse-binding listeners that write into the model's observable fields.
 * Clicks on four views carry source ids 1 to 4 into _internalCallbackOnClick. Only a pass with the
 * full-invalidate bit 0x4000 set, as after construction, attaches the text watchers and click
 * listeners.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

    /**
     * Implements the callback listener interface so that each OnClickListener built with this
     * binding and a source id calls back into _internalCallbackOnClick with that id, which then
     * picks the view-model action.
     */
    public class FragmentRegisterUserDetailsBindingImpl extends FragmentRegisterUserDetailsBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

        /**
         * There are no included layouts, so null is what mapBindings receives for them.
         */
        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps views that have an id but no binding expression to their slot in the bindings array
         * that mapBindings fills.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Slots 16 and 17 come after the bound views in slots 0 to 15, giving the 18 slots the
            // public constructor asks mapBindings for.
            sViewsWithIds.put(R.id.textViewPrivacyStatement, 16);
            sViewsWithIds.put(R.id.recyclerView, 17);
        }
        // listeners
        private final android.view.View.OnClickListener mCallback23;
        /**
         * This field and the three around it hold the click listeners made once in the
         * constructor: mCallback21 to mCallback24 carry source ids 1 to 4, the cases
         * _internalCallbackOnClick switches on.
         */
        private final android.view.View.OnClickListener mCallback24;
        private final android.view.View.OnClickListener mCallback21;
        private final android.view.View.OnClickListener mCallback22;
        // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener editTextBirthDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs on each text change of editTextBirthDay, through the watcher attached in
            // executeBindings, and copies the view's current text as a String into
            // viewModel.state.birthDayText.
            @Override
            public void onChange() {
                // Inverse of viewModel.state.birthDayText.get()
                //         is viewModel.state.birthDayText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthDay);
                // localize variables for thread safety
                // viewModel
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel.state.birthDayText
                androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthDayText = null;
                // viewModel.state
                cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;



                // Walks from the view model to the state LiveData, its current value and the
                // birthDayText field in turn. If any link is null, the typed text is dropped
                // without error and the model keeps its old value; e.g. text typed before a State
                // is posted is lost.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                    // viewModel.state != null
                    viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelState = viewModelState1.getValue();
                        if (viewModelState != null) {

                            viewModelStateBirthDayText = viewModelState.getBirthDayText();
                            if (viewModelStateBirthDayText != null) {

                                // Setting the field notifies its observers, including this binding
                                // once executeBindings has registered it in slot 3, so bit 0x8 is
                                // marked and the next pass writes the value back into
                                // editTextBirthDay.
                                viewModelStateBirthDayText.set(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        };
        /**
         * Mirrors the birth-day listener for editTextBirthMonth, pushing its text into
         * viewModel.state.birthMonthText; a null link anywhere along the chain discards the text.
         */
        private androidx.databinding.InverseBindingListener editTextBirthMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.state.birthMonthText.get()
                //         is viewModel.state.birthMonthText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthMonth);
                // localize variables for thread safety
                // viewModel.state.birthMonthText
                androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthMonthText = null;
                // viewModel.state
                cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;



                // The view model is read once into a local at the start, so a concurrent
                // setViewModel cannot swap it partway through this walk.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                    // viewModel.state != null
                    viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelState = viewModelState1.getValue();
                        if (viewModelState != null) {

                            viewModelStateBirthMonthText = viewModelState.getBirthMonthText();
                            if (viewModelStateBirthMonthText != null) {

                                // Once registered in slot 11, this write comes back as bit 0x800
                                // and refreshes editTextBirthMonth on the next pass.
                                viewModelStateBirthMonthText.set(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        };
        /**
         * Mirrors the birth-day listener for editTextBirthYear, pushing its text into
         * viewModel.state.birthYearText; a null link anywhere along the chain discards the text.
         */
        private androidx.databinding.InverseBindingListener editTextBirthYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.state.birthYearText.get()
                //         is viewModel.state.birthYearText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthYear);
                // localize variables for thread safety
                // viewModel.state
                cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel.state.birthYearText
                androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthYearText = null;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                    // viewModel.state != null
                    viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelState = viewModelState1.getValue();
                        if (viewModelState != null) {

                            viewModelStateBirthYearText = viewModelState.getBirthYearText();
                            if (viewModelStateBirthYearText != null) {

                                // Once registered in slot 1, this write comes back as bit 0x2 and
                                // refreshes editTextBirthYear on the next pass.
                                viewModelStateBirthYearText.set(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        };
        /**
         * Mirrors the birth-day listener for editTextCountry, pushing its text into
         * viewModel.state.countryText; a null link anywhere along the chain discards the text.
         */
        private androidx.databinding.InverseBindingListener editTextCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.state.countryText.get()
                //         is viewModel.state.countryText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCountry);
                // localize variables for thread safety
                // viewModel.state
                androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;
                // viewModel
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel.state.countryText
                androidx.databinding.ObservableField<java.lang.String> viewModelStateCountryText = null;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state
                cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                    // viewModel.state != null
                    viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelState = viewModelState1.getValue();
                        if (viewModelState != null) {

                            viewModelStateCountryText = viewModelState.getCountryText();
                            if (viewModelStateCountryText != null) {

                                // Once registered in slot 10, this write comes back as bit 0x400
                                // and refreshes editTextCountry on the next pass.
                                viewModelStateCountryText.set(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        };
        /**
         * Mirrors the birth-day listener for editTextPostal, pushing its text into
         * viewModel.state.postalText; a null link anywhere along the chain discards the text.
         */
        private androidx.databinding.InverseBindingListener editTextPostalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.state.postalText.get()
                //         is viewModel.state.postalText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPostal);
                // localize variables for thread safety
                // viewModel.state.postalText
                androidx.databinding.ObservableField<java.lang.String> viewModelStatePostalText = null;
                // viewModel
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel.state
                cc.belbero.android.screens.register.RegisterViewModel.State viewModelState = null;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState1 = null;



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                    // viewModel.state != null
                    viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelState = viewModelState1.getValue();
                        if (viewModelState != null) {

                            viewModelStatePostalText = viewModelState.getPostalText();
                            if (viewModelStatePostalText != null) {

                                // Once registered in slot 9, this write comes back as bit 0x200
                                // and refreshes editTextPostal on the next pass.
                                viewModelStatePostalText.set(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        };
        // State variables 
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.state.countryEditTextInvalid
            flag 1 (0x2L): viewModel.state.birthYearText
            flag 2 (0x4L): viewModel.state
            flag 3 (0x8L): viewModel.state.birthDayText
            flag 4 (0x10L): viewModel.state.postalEditTextInvalid
            flag 5 (0x20L): viewModel.state.birthMonthEditTextInvalid
            flag 6 (0x40L): viewModel.state.birthYearEditTextInvalid
            flag 7 (0x80L): viewModel.state.gender
            flag 8 (0x100L): viewModel.state.showCountrySelection
            flag 9 (0x200L): viewModel.state.postalText
            flag 10 (0x400L): viewModel.state.countryText
            flag 11 (0x800L): viewModel.state.birthMonthText
            flag 12 (0x1000L): viewModel.state.birthDayEditTextInvalid
            flag 13 (0x2000L): viewModel
            flag 14 (0x4000L): null
        flag mapping end*/

        public FragmentRegisterUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Collects the inflated root's 18 views into an array, bound views by their slot and
            // the two plain ones through sViewsWithIds, and hands it to the private constructor.
            // The flags start with every bit set, but the private constructor ends in
            // invalidateAll, which narrows them to 0x4000.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        }
        private FragmentRegisterUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 13 passed on is the number of observable slots, 0 to 12, that
            // updateRegistration, updateLiveDataRegistration and onFieldChange use. The array
            // order fixes which view the base class receives in which position, e.g. slot 0 is the
            // ScrollView and slots 16 and 17 are the privacy text view and the RecyclerView.
            super(bindingComponent, root, 13
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[5]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[7]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[9]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[1]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
            // Clears the tags of the bound views now that mapBindings has collected them; the root
            // gets its own tag from setRootTag below.
            this.buttonCreateAccount.setTag(null);
            this.buttonFemale.setTag(null);
            this.buttonMale.setTag(null);
            this.constraintLayoutSkiPassNumber.setTag(null);
            this.editTextBirthDay.setTag(null);
            this.editTextBirthMonth.setTag(null);
            this.editTextBirthYear.setTag(null);
            this.editTextCountry.setTag(null);
            this.editTextPostal.setTag(null);
            this.layoutCountry.setTag(null);
            this.textInputLayoutBirthDay.setTag(null);
            this.textInputLayoutBirthMonth.setTag(null);
            this.textInputLayoutBirthYear.setTag(null);
            this.textInputLayoutCountry.setTag(null);
            this.textInputLayoutPostal.setTag(null);
            this.textViewLearnMore.setTag(null);
            setRootTag(root);
            // listeners
            mCallback23 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
            // The listeners are built before invalidateAll, so they exist by the time the first
            // binding pass attaches them to their views.
            mCallback24 = new cc.belbero.android.generated.callback.OnClickListener(this, 4);
            mCallback21 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
            mCallback22 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
            // Leaves only the full-invalidate bit set and schedules the first binding pass, which
            // fills every view and attaches all listeners and watchers.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // The flags are replaced rather than ORed, because 0x4000 is part of every mask in
            // executeBindings, so this one bit already forces every view to refresh and every
            // listener to be attached again.
            synchronized(this) {
                    mDirtyFlags = 0x4000L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Any set bit counts as pending, whether it came from a field change, a new view model
            // or a full invalidate; executeBindings resets the word to zero at its start.
            synchronized(this) {
                    return (mDirtyFlags != 0);
            }
        }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts only the variable id 52, the same id setViewModel reports through
            // notifyPropertyChanged; any other id returns false and leaves the binding untouched.
            // A non-null object of another type under id 52 fails the cast with
            // ClassCastException, while null is passed through to setViewModel.
            boolean variableSet = true;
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
            // Stores the model before marking bit 0x2000, which every read mask in executeBindings
            // includes. The next pass therefore re-reads state, moves every registration to the
            // new model's fields and rewrites every view. Null is allowed: the views then receive
            // null text, false invalid flags, a hidden country layout and a null focus listener.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            // Tells observers of this binding that the variable with id 52 changed, then schedules
            // a binding pass.
            notifyPropertyChanged(52);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Called when an object registered in slot localFieldId reports a change. The slot
            // picks the handler, and each handler's bit is 1 shifted left by the slot: slot 9,
            // postalText, sets 0x200, and slot 12 sets 0x1000. The result tells the caller whether
            // anything was marked dirty.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelStateCountryEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 1 :
                    return onChangeViewModelStateBirthYearText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    // Slot 2 is the only LiveData; it is registered with
                    // updateLiveDataRegistration rather than updateRegistration.
                    return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State>) object, fieldId);
                case 3 :
                    return onChangeViewModelStateBirthDayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 4 :
                    return onChangeViewModelStatePostalEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 5 :
                    return onChangeViewModelStateBirthMonthEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 6 :
                    return onChangeViewModelStateBirthYearEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 7 :
                    return onChangeViewModelStateGender((androidx.databinding.ObservableField<cc.belbero.android.screens.register.RegisterViewModel.Gender>) object, fieldId);
                case 8 :
                    return onChangeViewModelStateShowCountrySelection((androidx.databinding.ObservableBoolean) object, fieldId);
                case 9 :
                    return onChangeViewModelStatePostalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 10 :
                    return onChangeViewModelStateCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 11 :
                    return onChangeViewModelStateBirthMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 12 :
                    return onChangeViewModelStateBirthDayEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            // Slots outside 0 to 12 have no handler, so they mark nothing and report false.
            return false;
        }
        private boolean onChangeViewModelStateCountryEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateCountryEditTextInvalid, int fieldId) {
            // Only a change reported with BR._all, the whole-object id, marks the bit; a change
            // reported with any other field id returns false and leaves the flags alone. The same
            // rule holds in every handler below.
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStateBirthYearText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthYearText, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x4 is in the read mask of every state field, so a newly posted State re-reads each
         * field, re-registers each against the new State's objects and rewrites each view. Only
         * the focus-listener block, mask 0x6000, ignores it.
         */
        private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> ViewModelState, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x8 guards both the read of birthDayText and the setText on editTextBirthDay.
         */
        private boolean onChangeViewModelStateBirthDayText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthDayText, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStatePostalEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatePostalEditTextInvalid, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStateBirthMonthEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthMonthEditTextInvalid, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStateBirthYearEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthYearEditTextInvalid, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x80 drives the backgrounds of both gender buttons, so one change to gender
         * refreshes both.
         */
        private boolean onChangeViewModelStateGender(androidx.databinding.ObservableField<cc.belbero.android.screens.register.RegisterViewModel.Gender> ViewModelStateGender, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x100 controls the visibility of layoutCountry.
         */
        private boolean onChangeViewModelStateShowCountrySelection(androidx.databinding.ObservableBoolean ViewModelStateShowCountrySelection, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStatePostalText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatePostalText, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStateCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCountryText, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelStateBirthMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthMonthText, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x1000 is the only state bit above 0x800, so its read mask is 0x7004 rather than a
         * 0x6 prefix.
         */
        private boolean onChangeViewModelStateBirthDayEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthDayEditTextInvalid, int fieldId) {
            if (fieldId == cc.belbero.android.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost. The rest of the pass works
            // on the local copy without holding the lock. All reads happen first into locals, then
            // each view write is guarded by the same mask as its read.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String viewModelStateBirthDayTextGet = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatePostalEditTextInvalid = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStateCountryText = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateCountryEditTextInvalid = null;
            androidx.databinding.ObservableBoolean viewModelStateShowCountrySelection = null;
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;
            java.lang.String viewModelStateBirthYearTextGet = null;
            boolean viewModelStateBirthDayEditTextInvalidGet = false;
            boolean viewModelStateBirthYearEditTextInvalidGet = false;
            boolean viewModelStateShowCountrySelectionGet = false;
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelState1 = null;
            java.lang.String viewModelStatePostalTextGet = null;
            androidx.databinding.ObservableField<cc.belbero.android.screens.register.RegisterViewModel.Gender> viewModelStateGender = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthDayText = null;
            cc.belbero.android.screens.register.RegisterViewModel.Gender viewModelStateGenderGet = null;
            boolean viewModelStateGenderEnumFemale = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthYearText = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthMonthEditTextInvalid = null;
            boolean viewModelStateBirthMonthEditTextInvalidGet = false;
            android.graphics.drawable.Drawable viewModelFemaleViewModelStateGenderEnumFemaleViewModelFemaleDrawableViewModelMaleDrawable = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthDayEditTextInvalid = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthYearEditTextInvalid = null;
            java.lang.String viewModelStateCountryTextGet = null;
            android.view.View.OnFocusChangeListener viewModelOnCountryFocusAndroidViewViewOnFocusChangeListener = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStatePostalText = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthMonthText = null;
            int viewModelStateShowCountrySelectionGetViewVISIBLEViewGONE = 0;
            // The view model is read once so the whole pass works with one model even if
            // setViewModel runs on another thread meanwhile.
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            boolean viewModelStateGenderEnumMale = false;
            boolean viewModelStatePostalEditTextInvalidGet = false;
            boolean viewModelStateCountryEditTextInvalidGet = false;
            android.graphics.drawable.Drawable viewModelMaleViewModelStateGenderEnumMaleViewModelFemaleDrawableViewModelMaleDrawable = null;
            java.lang.String viewModelStateBirthMonthTextGet = null;

            // 0x7fff covers bits 0 to 14, so any dirty bit enters the read phase. The state
            // LiveData and its current value are re-read on every such pass, whichever bit
            // triggered it.
            if ((dirtyFlags & 0x7fffL) != 0) {

                // read viewModel.state
                viewModelState = (viewModel != null) ? viewModel.getState() : null;

                // Registers the current LiveData in slot 2 so a newly posted State marks bit 0x4.
                // Registering null, as when there is no view model, drops any earlier
                // registration.
                updateLiveDataRegistration(2, viewModelState);


                // A LiveData with no value yet leaves the State null, and every field below then
                // falls back to its default.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelState1 = viewModelState.getValue();
                }


                // Each block's mask joins its own bit with 0x4 (state), 0x2000 (view model) and
                // 0x4000 (full invalidate): 0x6005 is 0x4000 + 0x2000 + 0x4 + 0x1. A change to
                // countryEditTextInvalid alone, bit 0x1, re-runs only this block and the view
                // write guarded by the same mask.
                if ((dirtyFlags & 0x6005L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.countryEditTextInvalid
                            viewModelStateCountryEditTextInvalid = viewModelState1.getCountryEditTextInvalid();
                        }
                        // Re-registers slot 0 to whichever field is current, which moves the
                        // observation over when a new State arrived; null unregisters the slot.
                        updateRegistration(0, viewModelStateCountryEditTextInvalid);


                        // safeUnbox turns a null Boolean into false, so a missing flag reaches
                        // setInvalid as false.
                        if (viewModelStateCountryEditTextInvalid != null) {
                            // read viewModel.state.countryEditTextInvalid.get()
                            viewModelStateCountryEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateCountryEditTextInvalid.get());
                        }
                }
                if ((dirtyFlags & 0x6006L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthYearText
                            viewModelStateBirthYearText = viewModelState1.getBirthYearText();
                        }
                        // Slot 1 follows birthYearText the same way; if the field or the State is
                        // null, setText receives null.
                        updateRegistration(1, viewModelStateBirthYearText);


                        if (viewModelStateBirthYearText != null) {
                            // read viewModel.state.birthYearText.get()
                            viewModelStateBirthYearTextGet = viewModelStateBirthYearText.get();
                        }
                }
                if ((dirtyFlags & 0x600cL) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthDayText
                            viewModelStateBirthDayText = viewModelState1.getBirthDayText();
                        }
                        // Slot 3 follows birthDayText; mask 0x600c is 0x4000 + 0x2000 + 0x8 + 0x4.
                        updateRegistration(3, viewModelStateBirthDayText);


                        if (viewModelStateBirthDayText != null) {
                            // read viewModel.state.birthDayText.get()
                            viewModelStateBirthDayTextGet = viewModelStateBirthDayText.get();
                        }
                }
                if ((dirtyFlags & 0x6014L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.postalEditTextInvalid
                            viewModelStatePostalEditTextInvalid = viewModelState1.getPostalEditTextInvalid();
                        }
                        // Slot 4 follows postalEditTextInvalid with mask 0x6014; a null value
                        // again becomes false.
                        updateRegistration(4, viewModelStatePostalEditTextInvalid);


                        if (viewModelStatePostalEditTextInvalid != null) {
                            // read viewModel.state.postalEditTextInvalid.get()
                            viewModelStatePostalEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePostalEditTextInvalid.get());
                        }
                }
                if ((dirtyFlags & 0x6024L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthMonthEditTextInvalid
                            viewModelStateBirthMonthEditTextInvalid = viewModelState1.getBirthMonthEditTextInvalid();
                        }
                        // Slot 5 follows birthMonthEditTextInvalid with mask 0x6024.
                        updateRegistration(5, viewModelStateBirthMonthEditTextInvalid);


                        if (viewModelStateBirthMonthEditTextInvalid != null) {
                            // read viewModel.state.birthMonthEditTextInvalid.get()
                            viewModelStateBirthMonthEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthMonthEditTextInvalid.get());
                        }
                }
                if ((dirtyFlags & 0x6044L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthYearEditTextInvalid
                            viewModelStateBirthYearEditTextInvalid = viewModelState1.getBirthYearEditTextInvalid();
                        }
                        // Slot 6 follows birthYearEditTextInvalid with mask 0x6044.
                        updateRegistration(6, viewModelStateBirthYearEditTextInvalid);


                        if (viewModelStateBirthYearEditTextInvalid != null) {
                            // read viewModel.state.birthYearEditTextInvalid.get()
                            viewModelStateBirthYearEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthYearEditTextInvalid.get());
                        }
                }
                if ((dirtyFlags & 0x6084L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.gender
                            viewModelStateGender = viewModelState1.getGender();
                        }
                        // Slot 7 follows gender, which is compared by identity against the two
                        // enum constants below; a null gender or a null State makes both
                        // comparisons false.
                        updateRegistration(7, viewModelStateGender);


                        if (viewModelStateGender != null) {
                            // read viewModel.state.gender.get()
                            viewModelStateGenderGet = viewModelStateGender.get();
                        }


                        // read viewModel.state.gender.get() == Male
                        viewModelStateGenderEnumMale = (viewModelStateGenderGet) == (cc.belbero.android.screens.register.RegisterViewModel.Gender.Male);
                        // read viewModel.state.gender.get() == Female
                        viewModelStateGenderEnumFemale = (viewModelStateGenderGet) == (cc.belbero.android.screens.register.RegisterViewModel.Gender.Female);
                    // Below, example: gender Male gives buttonMale rectangle_rounded_white_38 and
                    // buttonFemale rectangle_rounded_white_19, Female does the reverse, and no
                    // gender gives both buttons the _19 drawable. Each drawable is loaded through
                    // its own button's context.
                    if((dirtyFlags & 0x6084L) != 0) {
                        if(viewModelStateGenderEnumMale) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x6084L) != 0) {
                        if(viewModelStateGenderEnumFemale) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read viewModel.state.gender.get() == Male ? @drawable/rectangle_rounded_white_38 : @drawable/rectangle_rounded_white_19
                        viewModelMaleViewModelStateGenderEnumMaleViewModelFemaleDrawableViewModelMaleDrawable = ((viewModelStateGenderEnumMale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonMale.getContext(), R.drawable.rectangle_rounded_white_38)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonMale.getContext(), R.drawable.rectangle_rounded_white_19)));
                        // read viewModel.state.gender.get() == Female ? @drawable/rectangle_rounded_white_38 : @drawable/rectangle_rounded_white_19
                        viewModelFemaleViewModelStateGenderEnumFemaleViewModelFemaleDrawableViewModelMaleDrawable = ((viewModelStateGenderEnumFemale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFemale.getContext(), R.drawable.rectangle_rounded_white_38)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFemale.getContext(), R.drawable.rectangle_rounded_white_19)));
                }
                if ((dirtyFlags & 0x6104L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.showCountrySelection
                            viewModelStateShowCountrySelection = viewModelState1.getShowCountrySelection();
                        }
                        // Slot 8 follows showCountrySelection. A false or missing value maps to
                        // View.GONE, so layoutCountry takes no space in the layout; true maps to
                        // View.VISIBLE.
                        updateRegistration(8, viewModelStateShowCountrySelection);


                        if (viewModelStateShowCountrySelection != null) {
                            // read viewModel.state.showCountrySelection.get()
                            viewModelStateShowCountrySelectionGet = viewModelStateShowCountrySelection.get();
                        }
                    if((dirtyFlags & 0x6104L) != 0) {
                        if(viewModelStateShowCountrySelectionGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.state.showCountrySelection.get() ? View.VISIBLE : View.GONE
                        viewModelStateShowCountrySelectionGetViewVISIBLEViewGONE = ((viewModelStateShowCountrySelectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x6204L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.postalText
                            viewModelStatePostalText = viewModelState1.getPostalText();
                        }
                        // Slot 9 follows postalText with mask 0x6204.
                        updateRegistration(9, viewModelStatePostalText);


                        if (viewModelStatePostalText != null) {
                            // read viewModel.state.postalText.get()
                            viewModelStatePostalTextGet = viewModelStatePostalText.get();
                        }
                }
                if ((dirtyFlags & 0x6404L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.countryText
                            viewModelStateCountryText = viewModelState1.getCountryText();
                        }
                        // Slot 10 follows countryText with mask 0x6404.
                        updateRegistration(10, viewModelStateCountryText);


                        if (viewModelStateCountryText != null) {
                            // read viewModel.state.countryText.get()
                            viewModelStateCountryTextGet = viewModelStateCountryText.get();
                        }
                }
                if ((dirtyFlags & 0x6804L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthMonthText
                            viewModelStateBirthMonthText = viewModelState1.getBirthMonthText();
                        }
                        // Slot 11 follows birthMonthText with mask 0x6804.
                        updateRegistration(11, viewModelStateBirthMonthText);


                        if (viewModelStateBirthMonthText != null) {
                            // read viewModel.state.birthMonthText.get()
                            viewModelStateBirthMonthTextGet = viewModelStateBirthMonthText.get();
                        }
                }
                if ((dirtyFlags & 0x7004L) != 0) {

                        if (viewModelState1 != null) {
                            // read viewModel.state.birthDayEditTextInvalid
                            viewModelStateBirthDayEditTextInvalid = viewModelState1.getBirthDayEditTextInvalid();
                        }
                        // Slot 12 follows birthDayEditTextInvalid with mask 0x7004, i.e. 0x4000 +
                        // 0x2000 + 0x1000 + 0x4.
                        updateRegistration(12, viewModelStateBirthDayEditTextInvalid);


                        if (viewModelStateBirthDayEditTextInvalid != null) {
                            // read viewModel.state.birthDayEditTextInvalid.get()
                            viewModelStateBirthDayEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthDayEditTextInvalid.get());
                        }
                }
                // The focus listener depends only on the view model, not on its state, so its mask
                // 0x6000 leaves out 0x4. It is fetched again only for a new model or a full
                // invalidate, and is not observed through any slot.
                if ((dirtyFlags & 0x6000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCountryFocus()
                            viewModelOnCountryFocusAndroidViewViewOnFocusChangeListener = viewModel.onCountryFocus();
                        }
                }
            }
            // Listeners and text watchers are attached only on a full-invalidate pass. The click
            // callbacks and the inverse listeners read mViewModel when they fire, so a new model
            // takes effect without attaching them again.
            if ((dirtyFlags & 0x4000L) != 0) {

                this.buttonCreateAccount.setOnClickListener(mCallback23);
                this.buttonFemale.setOnClickListener(mCallback21);
                this.buttonMale.setOnClickListener(mCallback22);
                // Each watcher calls its InverseBindingListener on a text change, which is how
                // typed text reaches the model; the three null arguments add no before, on or
                // after text-change callbacks of their own.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthDayandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthMonthandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthYearandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCountryandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPostalandroidTextAttrChanged);
                this.textViewLearnMore.setOnClickListener(mCallback24);
            }
            // Both buttons are written together because both backgrounds come from the one gender
            // value read above.
            if ((dirtyFlags & 0x6084L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonFemale, viewModelFemaleViewModelStateGenderEnumFemaleViewModelFemaleDrawableViewModelMaleDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonMale, viewModelMaleViewModelStateGenderEnumMaleViewModelFemaleDrawableViewModelMaleDrawable);
            }
            if ((dirtyFlags & 0x600cL) != 0) {

                // Writes the model's text into the view; a change typed here earlier returns
                // through the inverse listener and bit 0x8 to this same call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthDay, viewModelStateBirthDayTextGet);
            }
            if ((dirtyFlags & 0x6804L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthMonth, viewModelStateBirthMonthTextGet);
            }
            if ((dirtyFlags & 0x6006L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthYear, viewModelStateBirthYearTextGet);
            }
            if ((dirtyFlags & 0x6404L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCountry, viewModelStateCountryTextGet);
            }
            // Passes the model's focus listener, or null when no model is set, to the project's
            // onFocusChange adapter for editTextCountry.
            if ((dirtyFlags & 0x6000L) != 0) {

                cc.belbero.android.extensions.CustomBindingAdaptersKt.onFocusChange(this.editTextCountry, viewModelOnCountryFocusAndroidViewViewOnFocusChangeListener);
            }
            if ((dirtyFlags & 0x6204L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostal, viewModelStatePostalTextGet);
            }
            if ((dirtyFlags & 0x6104L) != 0) {

                // Only the country layout's visibility is bound; the country EditText's own
                // visibility is not touched here.
                this.layoutCountry.setVisibility(viewModelStateShowCountrySelectionGetViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x7004L) != 0) {

                // Each of the five input layouts takes its own invalid flag, and each is written
                // only when its own bit, the state, the model or a full invalidate is dirty.
                this.textInputLayoutBirthDay.setInvalid(viewModelStateBirthDayEditTextInvalidGet);
            }
            if ((dirtyFlags & 0x6024L) != 0) {

                this.textInputLayoutBirthMonth.setInvalid(viewModelStateBirthMonthEditTextInvalidGet);
            }
            if ((dirtyFlags & 0x6044L) != 0) {

                this.textInputLayoutBirthYear.setInvalid(viewModelStateBirthYearEditTextInvalidGet);
            }
            if ((dirtyFlags & 0x6005L) != 0) {

                this.textInputLayoutCountry.setInvalid(viewModelStateCountryEditTextInvalidGet);
            }
            if ((dirtyFlags & 0x6014L) != 0) {

                this.textInputLayoutPostal.setInvalid(viewModelStatePostalEditTextInvalidGet);
            }
        }
        // Listener Stubs
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Source ids match the ones given in the constructor: 1 is buttonFemale, 2 buttonMale,
            // 3 buttonCreateAccount and 4 textViewLearnMore. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel
                    cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // The model is read at click time, so a click while no model is set is
                    // ignored.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The click only reaches the model; the button backgrounds change only if
                        // the model then updates state.gender, which marks bit 0x80 for the next
                        // pass.
                        viewModel.clickFemale();
                    }
                    break;
                }
                case 2: {
                    // viewModel
                    cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // Same null check as the female case; a click with no model set does
                        // nothing.
                        viewModel.clickMale();
                    }
                    break;
                }
                case 3: {
                    // viewModel
                    cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The create-account button sends no form values; the model works from the
                        // state fields that the inverse listeners have already filled.
                        viewModel.createOrCompleteAccount();
                    }
                    break;
                }
                case 4: {
                    // viewModel
                    cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The learn-more text view only forwards the click; whatever it opens is
                        // decided by the model.
                        viewModel.openLearnMore();
                    }
                    break;
                }
            }
        }
}
