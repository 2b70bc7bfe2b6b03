/*
 * Binds a registration-completion form to a RegisterViewModel: gender buttons, birth day, month
 * and year, country and postal fields, a create-account button and a learn-more link. The view
 * model's state LiveData holds a State whose observable fields feed the views. Each observed
 * object owns a slot and a dirty bit. Change callbacks set bits under the object lock,
 * requestRebind schedules executeBindings, and that pass snapshots and clears the bits and
 * refreshes only views whose masks intersect them. Typed text flows back through inverse listeners
 * into the same fields, and clicks reach the view model through _internalCallbackOnClick by
 * numeric id.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.BR;
import cc.belbero.android.R;

/**
 * Implementing the click Listener interface lets the four OnClickListener objects built in the
 * constructor report back here with their numeric source ids, which _internalCallbackOnClick turns
 * into view-model calls.
 */
public class FragmentRegisterCompletionUserDetailsBindingImpl extends FragmentRegisterCompletionUserDetailsBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null and binds only views of this
     * layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that carry an id but no binding tag are listed here; the recyclerView is the
     * single such view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 16 must stay inside the array size of 17 passed to mapBindings; the recyclerView
        // is handed to the superclass, but no expression in executeBindings reads or writes it.
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The four click listeners are built once in the constructor and attached only when bit 0x4000
     * is set. mCallback25, 26, 27 and 28 carry source ids 1, 2, 3 and 4, wired to the female,
     * male, create-account and learn-more views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root's view tree and fills an Object array of 17 slots, indices 0 to
     * 16, which the private constructor then casts to the concrete view types.
     */
    public FragmentRegisterCompletionUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots this binding tracks, matching local
     * field ids 0 to 12 in onFieldChange and in the updateRegistration calls. Each cast must agree
     * with the view type found at that index, or construction fails with ClassCastException.
     */
    private FragmentRegisterCompletionUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[5]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[7]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[9]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[1]
            , (cc.belbero.android.uielements.RoundedTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Every mapped view except the recyclerView, which was found by id, has its tag reset to
        // null, removing the markers mapBindings used to locate it.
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
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
        // Each listener forwards to _internalCallbackOnClick with the id given here, so these ids
        // must match the case labels there: 3 creates or completes the account, 4 opens
        // learn-more, 1 picks female and 2 picks male.
        mCallback28 = new cc.belbero.android.generated.callback.OnClickListener(this, 4);
        mCallback25 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        // Called last, after all fields and listeners exist, so the first executeBindings pass
        // sees bit 0x4000 and attaches click listeners and text watchers as well as reading the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any bits already pending. That loses nothing, because
        // 0x4000 is part of every mask in executeBindings and so every block runs. The lock pairs
        // with the one in executeBindings that swaps the flags out.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind only schedules a pass of executeBindings, so further bits set before that
        // pass runs are handled in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. The read happens under the same lock the
        // writers use, so a bit set from another thread is seen.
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
        // Variable id 52 is the only one this binding accepts, and setViewModel passes the same id
        // to notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not applied; a value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model. Passing null is allowed: every bound value then falls back to null,
        // false or GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every value mask, so a new view model refreshes all views. It does
            // not reattach listeners, which are guarded by 0x4000 alone; they read mViewModel at
            // click or edit time, so they still reach the new object.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding itself that the view-model variable, id 52, changed.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a registration slot: executeBindings registers an observable
        // object in slot n, and when that object reports a change the library calls back here with
        // n. The slot picks the dirty bit, for example slot 9 is the postal text and sets 0x200;
        // returning true is what makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateCountryEditTextInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateBirthYearText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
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
        // Slots outside 0 to 12 are never registered by this binding, so nothing is marked dirty
        // and no rebind follows.
        return false;
    }
    /**
     * Each handler sets exactly one bit, 1 shifted left by its slot number (slot 0 sets 0x1), and
     * only for BR._all, the id that whole-object change notifications carry. A notification for
     * any other property id returns false and leaves the bits unchanged.
     */
    private boolean onChangeViewModelStateCountryEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateCountryEditTextInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBirthYearText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the state LiveData itself. Its bit 0x4 is part of every per-field mask, so a new
     * State value makes executeBindings re-read the create-account text and re-register all twelve
     * observable fields on the new State.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBirthDayText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthDayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePostalEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatePostalEditTextInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBirthMonthEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthMonthEditTextInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBirthYearEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthYearEditTextInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateGender(androidx.databinding.ObservableField<cc.belbero.android.screens.register.RegisterViewModel.Gender> ViewModelStateGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds an ObservableBoolean rather than an ObservableField but follows the same rule:
     * bit 0x100, set only for BR._all.
     */
    private boolean onChangeViewModelStateShowCountrySelection(androidx.databinding.ObservableBoolean ViewModelStateShowCountrySelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePostalText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatePostalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCountryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBirthMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateBirthMonthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which with the state and view-model bits gives the mask 0x7004 used for
     * the birth-day invalid flag.
     */
    private boolean onChangeViewModelStateBirthDayEditTextInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStateBirthDayEditTextInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared inside one lock. A change that arrives while
        // views are being updated therefore sets a fresh bit and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStatePostalEditTextInvalidSafeUnboxViewModelStatePostalEditTextInvalidGet = false;
        // The view model is read once into a local, so one pass works on a single object even if
        // setViewModel runs meanwhile.
        cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelStateBirthDayEditTextInvalidSafeUnboxViewModelStateBirthDayEditTextInvalidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthMonthEditTextInvalid = null;
        java.lang.String viewModelStateBirthYearTextGet = null;
        androidx.databinding.ObservableField<cc.belbero.android.screens.register.RegisterViewModel.Gender> viewModelStateGender = null;;
        java.lang.String viewModelStatePostalTextGet = null;;
        java.lang.String viewModelStateCountryTextGet = null;;
        boolean viewModelStateCountryEditTextInvalidSafeUnboxViewModelStateCountryEditTextInvalidGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCountrySelection = null;;
        boolean viewModelShowCountrySelectionGet = false;
        android.view.View.OnFocusChangeListener viewModelOnCountryFocus = null;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;;
        cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthYearEditTextInvalid = null;;
        java.lang.String viewModelStateBirthMonthTextGet = null;;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthDayText = null;;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateCountryText = null;;
        boolean viewModelStateBirthYearEditTextInvalidSafeUnboxViewModelStateBirthYearEditTextInvalidGet = false;
        int viewModelShowCountrySelectionGetVISIBLEGONE = 0;
        android.graphics.drawable.Drawable viewModelStateGenderMaleDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStatePostalEditTextInvalid = null;;
        java.lang.String viewModelStateBirthDayTextGet1 = null;
        cc.belbero.android.screens.register.RegisterViewModel.CreateAccountButtonText viewModelStateCreateAccountButtonText = null;
        boolean viewModelStateCreateAccountButtonTextCreateAccount = false;
        boolean viewModelStateGenderMale = false;
        boolean viewModelStateGenderFemale = false;
        cc.belbero.android.screens.register.RegisterViewModel.Gender viewModelStateGenderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatePostalText = null;;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateCountryEditTextInvalid = null;;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthMonthText = null;;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthYearText = null;;
        boolean viewModelStateBirthMonthEditTextInvalidSafeUnboxViewModelStateBirthMonthEditTextInvalidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStateBirthDayEditTextInvalid = null;;
        java.lang.String viewModelStateCreateAccountButtonTextString = null;
        android.graphics.drawable.Drawable viewModelStateGenderFemaleDrawable = null;

        // 0x7fff covers bits 0 to 14, every input bit, so any slot change, a new view model or a
        // full invalidation enters this block.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // With a null view model, viewModelState stays null and passing null drops the
            // observer held in slot 2. Otherwise slot 2 moves to the current LiveData, so later
            // State values call onFieldChange with slot 2.
            updateLiveDataRegistration(2, viewModelState);


            // A LiveData with no value yet returns null; every State getter below is then skipped
            // and its observable slot is cleared.
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGet = viewModelState.getValue();
            }


            // read viewModel.state.getValue().getCountryEditTextInvalid()
            viewModelStateCountryEditTextInvalid = null;
            // Each field's mask is 0x6004 plus its own bit. Example: if only the country-invalid
            // field fires, dirtyFlags is 0x1. Then 0x1 & 0x6005 is nonzero, so this branch runs,
            // while 0x1 & 0x6006 is zero, so the birth-year branch is skipped and
            // editTextBirthYear is left alone.
            if ((dirtyFlags & 0x6005L) != 0) {
                // When State is null the field stays null, and safeUnbox turns the missing Boolean
                // into false, so the country layout is shown as not invalid.
                if (viewModelStateGet != null) {
                    viewModelStateCountryEditTextInvalid = viewModelStateGet.getCountryEditTextInvalid();
                }
                // updateRegistration moves slot 0 to the current object, or clears it on null, so
                // a replaced State's field stops triggering rebinds.
                updateRegistration(0, viewModelStateCountryEditTextInvalid);


                // read viewModel.state.getValue().getCountryEditTextInvalid().get()
                viewModelStateCountryEditTextInvalidSafeUnboxViewModelStateCountryEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateCountryEditTextInvalid != null ? viewModelStateCountryEditTextInvalid.get() : null);
            }

            // read viewModel.state.getValue().getBirthYearText()
            viewModelStateBirthYearText = null;
            // Mask 0x6006 = 0x6004 | 0x2: a change to the birth-year text field sets 0x2 and
            // refreshes only the birth-year edit text, which the final block guarded by the same
            // mask writes.
            if ((dirtyFlags & 0x6006L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthYearText = viewModelStateGet.getBirthYearText();
                }
                updateRegistration(1, viewModelStateBirthYearText);


                // read viewModel.state.getValue().getBirthYearText().get()
                viewModelStateBirthYearTextGet = viewModelStateBirthYearText != null ? viewModelStateBirthYearText.get() : null;
            }

            // read viewModel.state.getValue().getBirthDayText()
            viewModelStateBirthDayText = null;
            // 0x600c = 0x6004 | 0x8 for the birth-day text. Its value is kept in
            // viewModelStateBirthDayTextGet1 and written to editTextBirthDay under the same mask.
            if ((dirtyFlags & 0x600cL) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthDayText = viewModelStateGet.getBirthDayText();
                }
                updateRegistration(3, viewModelStateBirthDayText);


                // read viewModel.state.getValue().getBirthDayText().get()
                viewModelStateBirthDayTextGet1 = viewModelStateBirthDayText != null ? viewModelStateBirthDayText.get() : null;
            }

            // read viewModel.state.getValue().getPostalEditTextInvalid()
            viewModelStatePostalEditTextInvalid = null;
            // The postal, birth-month and birth-year invalid flags follow the same pattern with
            // bits 0x10, 0x20 and 0x40; each null Boolean ends as false.
            if ((dirtyFlags & 0x6014L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStatePostalEditTextInvalid = viewModelStateGet.getPostalEditTextInvalid();
                }
                updateRegistration(4, viewModelStatePostalEditTextInvalid);


                // read viewModel.state.getValue().getPostalEditTextInvalid().get()
                viewModelStatePostalEditTextInvalidSafeUnboxViewModelStatePostalEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePostalEditTextInvalid != null ? viewModelStatePostalEditTextInvalid.get() : null);
            }

            // read viewModel.state.getValue().getBirthMonthEditTextInvalid()
            viewModelStateBirthMonthEditTextInvalid = null;
            if ((dirtyFlags & 0x6024L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthMonthEditTextInvalid = viewModelStateGet.getBirthMonthEditTextInvalid();
                }
                updateRegistration(5, viewModelStateBirthMonthEditTextInvalid);


                // read viewModel.state.getValue().getBirthMonthEditTextInvalid().get()
                viewModelStateBirthMonthEditTextInvalidSafeUnboxViewModelStateBirthMonthEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthMonthEditTextInvalid != null ? viewModelStateBirthMonthEditTextInvalid.get() : null);
            }

            // read viewModel.state.getValue().getBirthYearEditTextInvalid()
            viewModelStateBirthYearEditTextInvalid = null;
            if ((dirtyFlags & 0x6044L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthYearEditTextInvalid = viewModelStateGet.getBirthYearEditTextInvalid();
                }
                updateRegistration(6, viewModelStateBirthYearEditTextInvalid);


                // read viewModel.state.getValue().getBirthYearEditTextInvalid().get()
                viewModelStateBirthYearEditTextInvalidSafeUnboxViewModelStateBirthYearEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthYearEditTextInvalid != null ? viewModelStateBirthYearEditTextInvalid.get() : null);
            }

            // read viewModel.state.getValue().getGender()
            viewModelStateGender = null;
            // Gender uses slot 7, bit 0x80. A null gender, null field or null State makes both
            // comparisons false, so neither button is drawn as selected.
            if ((dirtyFlags & 0x6084L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateGender = viewModelStateGet.getGender();
                }
                updateRegistration(7, viewModelStateGender);


                // read viewModel.state.getValue().getGender().get()
                viewModelStateGenderGet = viewModelStateGender != null ? viewModelStateGender.get() : null;


                // read viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Male
                viewModelStateGenderMale = viewModelStateGenderGet == cc.belbero.android.screens.register.RegisterViewModel.Gender.Male;
                // read viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Female
                viewModelStateGenderFemale = viewModelStateGenderGet == cc.belbero.android.screens.register.RegisterViewModel.Gender.Female;
                // These bits are set only on the local copy and record which branch the comparison
                // took: Male sets 0x40000, anything else sets 0x20000. Inside this block the
                // repeated mask test is always true, because dirtyFlags has not changed since the
                // outer test.
                if((dirtyFlags & 0x6084L) != 0) {
                    if(viewModelStateGenderMale) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Female sets 0x400000 and anything else 0x200000. The selected button then gets
                // rectangle_rounded_white_38 as background and the other gets
                // rectangle_rounded_white_19, each loaded through AppCompatResources with that
                // button's own context.
                if((dirtyFlags & 0x6084L) != 0) {
                    if(viewModelStateGenderFemale) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.state.getValue().getGender().get() == Gender.Male ? rectangle_rounded_white_38 : rectangle_rounded_white_19
                viewModelStateGenderMaleDrawable = ((viewModelStateGenderMale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonMale.getContext(), R.drawable.rectangle_rounded_white_38)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonMale.getContext(), R.drawable.rectangle_rounded_white_19)));
                // read viewModel.state.getValue().getGender().get() == Gender.Female ? rectangle_rounded_white_38 : rectangle_rounded_white_19
                viewModelStateGenderFemaleDrawable = ((viewModelStateGenderFemale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFemale.getContext(), R.drawable.rectangle_rounded_white_38)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFemale.getContext(), R.drawable.rectangle_rounded_white_19)));
            }

            // read viewModel.state.getValue().getShowCountrySelection()
            viewModelShowCountrySelection = null;
            // Slot 8 uses bit 0x100. A missing ObservableBoolean reads as false, which maps to
            // View.GONE, so the country layout stays hidden until State supplies a true value.
            if ((dirtyFlags & 0x6104L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelShowCountrySelection = viewModelStateGet.getShowCountrySelection();
                }
                updateRegistration(8, viewModelShowCountrySelection);


                // read viewModel.state.getValue().getShowCountrySelection().get()
                viewModelShowCountrySelectionGet = ((viewModelShowCountrySelection) != null) ? (viewModelShowCountrySelection.get()) : (false);
                // Visible sets 0x10000 on the local copy and hidden sets 0x8000.
                if((dirtyFlags & 0x6104L) != 0) {
                    if(viewModelShowCountrySelectionGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.state.getValue().getShowCountrySelection().get() ? View.VISIBLE : View.GONE
                viewModelShowCountrySelectionGetVISIBLEGONE = (viewModelShowCountrySelectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // read viewModel.state.getValue().getPostalText()
            viewModelStatePostalText = null;
            // Postal text, country text and birth-month text follow with bits 0x200, 0x400 and
            // 0x800. A null field hands null on to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x6204L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStatePostalText = viewModelStateGet.getPostalText();
                }
                updateRegistration(9, viewModelStatePostalText);


                // read viewModel.state.getValue().getPostalText().get()
                viewModelStatePostalTextGet = viewModelStatePostalText != null ? viewModelStatePostalText.get() : null;
            }

            // read viewModel.state.getValue().getCountryText()
            viewModelStateCountryText = null;
            if ((dirtyFlags & 0x6404L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateCountryText = viewModelStateGet.getCountryText();
                }
                updateRegistration(10, viewModelStateCountryText);


                // read viewModel.state.getValue().getCountryText().get()
                viewModelStateCountryTextGet = viewModelStateCountryText != null ? viewModelStateCountryText.get() : null;
            }

            // read viewModel.state.getValue().getBirthMonthText()
            viewModelStateBirthMonthText = null;
            if ((dirtyFlags & 0x6804L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthMonthText = viewModelStateGet.getBirthMonthText();
                }
                updateRegistration(11, viewModelStateBirthMonthText);


                // read viewModel.state.getValue().getBirthMonthText().get()
                viewModelStateBirthMonthTextGet = viewModelStateBirthMonthText != null ? viewModelStateBirthMonthText.get() : null;
            }

            // read viewModel.state.getValue().getCreateAccountButtonText()
            viewModelStateCreateAccountButtonText = null;
            // The button text comes from a plain getter, not an observable, so nothing is
            // registered for it and its mask is just 0x6004. It refreshes when the State object or
            // view model is replaced, not when something inside the State alters it.
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateCreateAccountButtonText = viewModelStateGet.getCreateAccountButtonText();
                }


                // read viewModel.state.getValue().getCreateAccountButtonText() == cc.belbero.android.screens.register.RegisterViewModel.CreateAccountButtonText.CreateAccount
                viewModelStateCreateAccountButtonTextCreateAccount = viewModelStateCreateAccountButtonText == cc.belbero.android.screens.register.RegisterViewModel.CreateAccountButtonText.CreateAccount;
                // CreateAccount sets 0x100000 on the local copy; any other value, null included,
                // sets 0x80000 and selects the Complete_Profile string instead of the first
                // resource id.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelStateCreateAccountButtonTextCreateAccount) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.state.getValue().getCreateAccountButtonText() == CreateAccount ? (raw string id) : @string/Complete_Profile
                viewModelStateCreateAccountButtonTextString = buttonCreateAccount.getResources().getString((viewModelStateCreateAccountButtonTextCreateAccount) ? (2132017411) : (com.meltero.ada.destinationresources.R.string.Complete_Profile));
            }

            // read viewModel.state.getValue().getBirthDayEditTextInvalid()
            viewModelStateBirthDayEditTextInvalid = null;
            // Birth-day invalid uses slot 12 and bit 0x1000, so its mask is 0x7004 instead of the
            // 0x60xx form of the lower slots.
            if ((dirtyFlags & 0x7004L) != 0) {
                if (viewModelStateGet != null) {
                    viewModelStateBirthDayEditTextInvalid = viewModelStateGet.getBirthDayEditTextInvalid();
                }
                updateRegistration(12, viewModelStateBirthDayEditTextInvalid);


                // read viewModel.state.getValue().getBirthDayEditTextInvalid().get()
                viewModelStateBirthDayEditTextInvalidSafeUnboxViewModelStateBirthDayEditTextInvalidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBirthDayEditTextInvalid != null ? viewModelStateBirthDayEditTextInvalid.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            if (viewModel != null) {
                // The focus listener is fetched only under mask 0x6000, when the view model is set
                // or everything is invalidated. A State change alone leaves the attached listener
                // in place, and with no view model the value stays null.
                viewModelOnCountryFocus = viewModel.onCountryFocus();
            }
        }
        // Only a full invalidation sets 0x4000, and the constructor does that once, so click
        // listeners and text watchers are attached at construction and not on each view-model
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.buttonCreateAccount.setOnClickListener(mCallback27);
            this.buttonFemale.setOnClickListener(mCallback25);
            this.buttonMale.setOnClickListener(mCallback26);
            // Only the last argument is used: the inverse listener that the watcher calls when the
            // text changes, which copies the edit text into the matching field of the current
            // State.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBirthYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBirthYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPostalandroidTextAttrChanged);
            this.textViewLearnMore.setOnClickListener(mCallback28);
        }
        // Every write below uses the same mask as the block that computed its value, so a value
        // reaches a view only in a pass that read it. Changing one mask without the other would
        // push a default null or false to the view.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCreateAccount, viewModelStateCreateAccountButtonTextString);
        }
        // Both gender buttons are redrawn together because one change to the gender field can swap
        // which one is selected.
        if ((dirtyFlags & 0x6084L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonFemale, viewModelStateGenderFemaleDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonMale, viewModelStateGenderMaleDrawable);
        }
        // This write also follows the user's own typing: the inverse listener sets the field, the
        // field reports on slot 3, and this block runs with the same text.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps the
        // cursor and stops a loop.
        if ((dirtyFlags & 0x600cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthDay, viewModelStateBirthDayTextGet1);
        }
        // Birth-month text, slot 11: only a 0x800, state, view-model or full-invalidation bit
        // reaches this write.
        if ((dirtyFlags & 0x6804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthMonth, viewModelStateBirthMonthTextGet);
        }
        if ((dirtyFlags & 0x6006L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthYear, viewModelStateBirthYearTextGet);
        }
        // Country text, slot 10, mask 0x6404; typing in editTextCountry comes back here through
        // its inverse listener just as for the birth day.
        if ((dirtyFlags & 0x6404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCountry, viewModelStateCountryTextGet);
        }
        // Runs under 0x6000 only, the same mask that fetched viewModelOnCountryFocus, so a change
        // of State alone never replaces the country field's focus listener. The onFocusChange
        // adapter receives whatever was fetched, null when there is no view model.
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            cc.belbero.android.extensions.CustomBindingAdaptersKt.onFocusChange(this.editTextCountry, viewModelOnCountryFocus);
        }
        if ((dirtyFlags & 0x6204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostal, viewModelStatePostalTextGet);
        }
        // layoutCountry switches between VISIBLE and GONE; GONE also removes the space it takes in
        // the layout.
        if ((dirtyFlags & 0x6104L) != 0) {
            // api target 1

            this.layoutCountry.setVisibility(viewModelShowCountrySelectionGetVISIBLEGONE);
        }
        // setInvalid on the rounded input layout receives false whenever the flag, its field or
        // the State is null.
        if ((dirtyFlags & 0x7004L) != 0) {
            // api target 1

            this.textInputLayoutBirthDay.setInvalid(viewModelStateBirthDayEditTextInvalidSafeUnboxViewModelStateBirthDayEditTextInvalidGet);
        }
        if ((dirtyFlags & 0x6024L) != 0) {
            // api target 1

            this.textInputLayoutBirthMonth.setInvalid(viewModelStateBirthMonthEditTextInvalidSafeUnboxViewModelStateBirthMonthEditTextInvalidGet);
        }
        if ((dirtyFlags & 0x6044L) != 0) {
            // api target 1

            this.textInputLayoutBirthYear.setInvalid(viewModelStateBirthYearEditTextInvalidSafeUnboxViewModelStateBirthYearEditTextInvalidGet);
        }
        // Country invalid, slot 0, mask 0x6005; the country text written above and this flag are
        // refreshed independently.
        if ((dirtyFlags & 0x6005L) != 0) {
            // api target 1

            this.textInputLayoutCountry.setInvalid(viewModelStateCountryEditTextInvalidSafeUnboxViewModelStateCountryEditTextInvalidGet);
        }
        if ((dirtyFlags & 0x6014L) != 0) {
            // api target 1

            this.textInputLayoutPostal.setInvalid(viewModelStatePostalEditTextInvalidSafeUnboxViewModelStatePostalEditTextInvalidGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. Ids outside 1 to 4 match no
        // case, and the click is ignored, as is any click while no view model is set.
        switch(sourceId) {
            // Id 1 comes from mCallback25, attached to buttonFemale.
            case 1: {
                // localize variables for thread safety
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickFemale();
                }
                break;
            }
            // Id 2 comes from mCallback26, attached to buttonMale.
            case 2: {
                // localize variables for thread safety
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickMale();
                }
                break;
            }
            // Id 3 comes from mCallback27, attached to buttonCreateAccount; which action the view
            // model takes is its own concern, while the button's label follows
            // getCreateAccountButtonText.
            case 3: {
                // localize variables for thread safety
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.createOrCompleteAccount();
                }
                break;
            }
            // Id 4 comes from mCallback28, attached to textViewLearnMore.
            case 4: {
                // localize variables for thread safety
                cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLearnMore();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextBirthDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editTextBirthDay and writes the current text into the
        // State's birth-day field. The chain of view model, state LiveData, State value and field
        // is walked fresh on each call, so edits land in whichever State is current. If any link
        // is null, the edit is not copied to the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue().getBirthDayText().get()
            //         is viewModel.state.getValue().getBirthDayText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthDay);
            // localize variables for thread safety
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.state.getValue().getBirthDayText()
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthDayText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateGetJavaLangObjectNull = false;
            // viewModel.state.getValue().getBirthDayText() != null
            boolean viewModelStateBirthDayTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;



            // The null checks nest so that a later getter is never called on a null object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateGet = viewModelState.getValue();

                    viewModelStateGetJavaLangObjectNull = (viewModelStateGet) != (null);
                    if (viewModelStateGetJavaLangObjectNull) {


                        viewModelStateBirthDayText = viewModelStateGet.getBirthDayText();

                        viewModelStateBirthDayTextJavaLangObjectNull = (viewModelStateBirthDayText) != (null);
                        if (viewModelStateBirthDayTextJavaLangObjectNull) {




                            // Setting the field makes it report a change on slot 3, so bit 0x8 is
                            // set and a pass writes the same text back to editTextBirthDay.
                            viewModelStateBirthDayText.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for birth month; its set reports on slot 11, bit 0x800.
     */
    private androidx.databinding.InverseBindingListener editTextBirthMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue().getBirthMonthText().get()
            //         is viewModel.state.getValue().getBirthMonthText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthMonth);
            // localize variables for thread safety
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.state.getValue().getBirthMonthText()
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthMonthText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateGetJavaLangObjectNull = false;
            // viewModel.state.getValue().getBirthMonthText() != null
            boolean viewModelStateBirthMonthTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateGet = viewModelState.getValue();

                    viewModelStateGetJavaLangObjectNull = (viewModelStateGet) != (null);
                    if (viewModelStateGetJavaLangObjectNull) {


                        viewModelStateBirthMonthText = viewModelStateGet.getBirthMonthText();

                        viewModelStateBirthMonthTextJavaLangObjectNull = (viewModelStateBirthMonthText) != (null);
                        if (viewModelStateBirthMonthTextJavaLangObjectNull) {




                            viewModelStateBirthMonthText.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for birth year; its set reports on slot 1, bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextBirthYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue().getBirthYearText().get()
            //         is viewModel.state.getValue().getBirthYearText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBirthYear);
            // localize variables for thread safety
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.state.getValue().getBirthYearText()
            androidx.databinding.ObservableField<java.lang.String> viewModelStateBirthYearText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateGetJavaLangObjectNull = false;
            // viewModel.state.getValue().getBirthYearText() != null
            boolean viewModelStateBirthYearTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateGet = viewModelState.getValue();

                    viewModelStateGetJavaLangObjectNull = (viewModelStateGet) != (null);
                    if (viewModelStateGetJavaLangObjectNull) {


                        viewModelStateBirthYearText = viewModelStateGet.getBirthYearText();

                        viewModelStateBirthYearTextJavaLangObjectNull = (viewModelStateBirthYearText) != (null);
                        if (viewModelStateBirthYearTextJavaLangObjectNull) {




                            viewModelStateBirthYearText.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for country; its set reports on slot 10, bit 0x400. This binding never writes any
     * of the invalid flags, so typing alone does not clear the country-invalid state in slot 0.
     */
    private androidx.databinding.InverseBindingListener editTextCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue().getCountryText().get()
            //         is viewModel.state.getValue().getCountryText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCountry);
            // localize variables for thread safety
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.state.getValue().getCountryText()
            androidx.databinding.ObservableField<java.lang.String> viewModelStateCountryText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateGetJavaLangObjectNull = false;
            // viewModel.state.getValue().getCountryText() != null
            boolean viewModelStateCountryTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateGet = viewModelState.getValue();

                    viewModelStateGetJavaLangObjectNull = (viewModelStateGet) != (null);
                    if (viewModelStateGetJavaLangObjectNull) {


                        viewModelStateCountryText = viewModelStateGet.getCountryText();

                        viewModelStateCountryTextJavaLangObjectNull = (viewModelStateCountryText) != (null);
                        if (viewModelStateCountryTextJavaLangObjectNull) {




                            viewModelStateCountryText.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk for postal; its set reports on slot 9, bit 0x200.
     */
    private androidx.databinding.InverseBindingListener editTextPostalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue().getPostalText().get()
            //         is viewModel.state.getValue().getPostalText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPostal);
            // localize variables for thread safety
            cc.belbero.android.screens.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.state.getValue().getPostalText()
            androidx.databinding.ObservableField<java.lang.String> viewModelStatePostalText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state.getValue() != null
            boolean viewModelStateGetJavaLangObjectNull = false;
            // viewModel.state.getValue().getPostalText() != null
            boolean viewModelStatePostalTextJavaLangObjectNull = false;
            // viewModel.state.getValue()
            cc.belbero.android.screens.register.RegisterViewModel.State viewModelStateGet = null;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.register.RegisterViewModel.State> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateGet = viewModelState.getValue();

                    viewModelStateGetJavaLangObjectNull = (viewModelStateGet) != (null);
                    if (viewModelStateGetJavaLangObjectNull) {


                        viewModelStatePostalText = viewModelStateGet.getPostalText();

                        viewModelStatePostalTextJavaLangObjectNull = (viewModelStatePostalText) != (null);
                        if (viewModelStatePostalTextJavaLangObjectNull) {




                            // getTextString turns the edit text's content into a String, so a
                            // cleared field stores an empty string here.
                            viewModelStatePostalText.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.getValue().getCountryEditTextInvalid()
        flag 1 (0x2L): viewModel.state.getValue().getBirthYearText()
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.state.getValue().getBirthDayText()
        flag 4 (0x10L): viewModel.state.getValue().getPostalEditTextInvalid()
        flag 5 (0x20L): viewModel.state.getValue().getBirthMonthEditTextInvalid()
        flag 6 (0x40L): viewModel.state.getValue().getBirthYearEditTextInvalid()
        flag 7 (0x80L): viewModel.state.getValue().getGender()
        flag 8 (0x100L): viewModel.state.getValue().getShowCountrySelection()
        flag 9 (0x200L): viewModel.state.getValue().getPostalText()
        flag 10 (0x400L): viewModel.state.getValue().getCountryText()
        flag 11 (0x800L): viewModel.state.getValue().getBirthMonthText()
        flag 12 (0x1000L): viewModel.state.getValue().getBirthDayEditTextInvalid()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.state.getValue().getShowCountrySelection().get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.state.getValue().getShowCountrySelection().get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Male
        flag 18 (0x40000L): viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Male
        flag 19 (0x80000L): viewModel.state.getValue().getCreateAccountButtonText() == cc.belbero.android.screens.register.RegisterViewModel.CreateAccountButtonText.CreateAccount
        flag 20 (0x100000L): viewModel.state.getValue().getCreateAccountButtonText() == cc.belbero.android.screens.register.RegisterViewModel.CreateAccountButtonText.CreateAccount
        flag 21 (0x200000L): viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Female
        flag 22 (0x400000L): viewModel.state.getValue().getGender().get() == cc.belbero.android.screens.register.RegisterViewModel.Gender.Female
    flag mapping end*/
}
