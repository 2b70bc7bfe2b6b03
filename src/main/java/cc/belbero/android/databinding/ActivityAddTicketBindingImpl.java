/*
 * Binds the add-ticket screen's views to an AddTicketViewModel and its State, whose fields are
 * LiveData, and sends the screen's clicks, focus changes and text edits back to the view model.
 * Each change becomes a bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers
 * behind onFieldChange each set one bit under the object's lock. executeBindings then takes and
 * clears the whole mask, re-reads only the values whose mask overlaps it, re-registers the
 * observed LiveData and writes text, enabled state and visibility to the views. The included step
 * bar binding is invalidated, given the lifecycle owner and view model, and executed together with
 * this one, while numbered listener objects read mViewModel at event time and do nothing while it
 * is null.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so that the six numbered listener objects built in the
 * constructor can call back into this instance, each passing the id it was built with.
 */
public class ActivityAddTicketBindingImpl extends ActivityAddTicketBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener, cc.belbero.android.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Describes the single included layout: the step bar sits inside the view at index 0 and takes
     * slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array that mapBindings fills, matching the count passed
        // in the public constructor; every index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wizzard_step_bar"},
            new int[] {12},
            new int[] {cc.belbero.android.R.layout.layout_wizzard_step_bar});
        // Views found by id, not by tag, get slots 13 to 27. Slots 0 to 11 hold the views whose
        // tags the constructor clears, and slot 12 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.belbero.android.R.id.toolbar, 13);
        sViewsWithIds.put(cc.belbero.android.R.id.familyMember, 14);
        sViewsWithIds.put(cc.belbero.android.R.id.constraintLayoutSkiPassNumber, 15);
        sViewsWithIds.put(cc.belbero.android.R.id.constraintLayoutHeader, 16);
        sViewsWithIds.put(cc.belbero.android.R.id.imageViewHeader, 17);
        sViewsWithIds.put(cc.belbero.android.R.id.view, 18);
        sViewsWithIds.put(cc.belbero.android.R.id.textViewEnterSkipass, 19);
        sViewsWithIds.put(cc.belbero.android.R.id.textViewSkiPassLabel, 20);
        sViewsWithIds.put(cc.belbero.android.R.id.textView6, 21);
        sViewsWithIds.put(cc.belbero.android.R.id.textViewNfc, 22);
        sViewsWithIds.put(cc.belbero.android.R.id.imageView3, 23);
        sViewsWithIds.put(cc.belbero.android.R.id.viewPager, 24);
        sViewsWithIds.put(cc.belbero.android.R.id.constraintLayoutKeyboardToolbar, 25);
        sViewsWithIds.put(cc.belbero.android.R.id.viewTopShadow, 26);
        sViewsWithIds.put(cc.belbero.android.R.id.coordinatorLayoutKeyboardButtons, 27);
    }
    /**
     * Binding of the included step bar, taken from slot 12. It is invalidated, given the lifecycle
     * owner and view model, and executed along with this binding, so its state never lags behind
     * the parent's.
     */
    @NonNull
    private final LayoutWizzardStepBarBinding mboundView0;
    /**
     * Each listener carries the number given at construction, and that number is the case it
     * reaches in _internalCallbackOnClick or _internalCallbackOnFocusChange. The listeners are
     * attached to views only in a full-rebind pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnFocusChangeListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Cached text-changed handler, reused across passes; executeBindings only swaps the view model
     * it forwards to instead of allocating a new one.
     */
    @Nullable
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextSkiPassNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the ski pass field and copies the field's text into
        // state.skiPassNumber. A null view model, State LiveData, State value or field LiveData
        // makes the edit drop silently instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.skiPassNumber
            //         is viewModelStateSkiPassNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSkiPassNumber);
            // viewModel
            cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // Each level is read fresh here rather than taken from the last binding pass, so
                // the edit lands in whichever State the view model currently holds.
                androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State> viewModelState = viewModel.getState();
                if (viewModelState != null) {
                    cc.belbero.android.screens.addticket.AddTicketViewModel.State viewModelStateValue = viewModelState.getValue();
                    if (viewModelStateValue != null) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateSkiPassNumber = viewModelStateValue.getSkiPassNumber();
                        if (viewModelStateSkiPassNumber != null) {
                            // setValue must run on the main thread. The new value comes back
                            // through onFieldChange as bit 0x4 and rebinds the field, and
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // is equal, so the round trip does not loop.
                            viewModelStateSkiPassNumber.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Fills a 28-slot array from the inflated root using the include and id tables above, then
     * hands it to the private constructor.
     */
    public ActivityAddTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters, because each cast must match the view at that index. The 9 passed to the
     * parent is the number of observed local fields, ids 0 to 8 declared further down.
     */
    private ActivityAddTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (cc.belbero.android.uielements.NonSwipeableViewPager) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Clearing the tags removes the markers that were used to locate these views while
        // mapping; the fields already hold the views.
        this.button.setTag(null);
        this.buttonAddSkiPassNumber.setTag(null);
        this.buttonMinus.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayoutNfc.setTag(null);
        this.cvDescription.setTag(null);
        this.editTextSkiPassNumber.setTag(null);
        this.imageViewInfo.setTag(null);
        // The include is a binding of its own, and setContainedBinding links it to this one as its
        // parent.
        this.mboundView0 = (LayoutWizzardStepBarBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.progressBar.setTag(null);
        this.textViewLiftInfo.setTag(null);
        this.textViewSeparatorInfo.setTag(null);
        this.tvDescriptionLabel.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new cc.belbero.android.generated.callback.OnClickListener(this, 6);
        // Only id 2 is a focus listener; ids 1 and 3 to 6 are click listeners, matching the cases
        // in the two callback methods.
        mCallback2 = new cc.belbero.android.generated.callback.OnFocusChangeListener(this, 2);
        mCallback5 = new cc.belbero.android.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cc.belbero.android.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cc.belbero.android.generated.callback.OnClickListener(this, 3);
        // This first invalidateAll sets the full-rebind bit, so the first executeBindings attaches
        // all listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in. That bit is part of every mask executeBindings tests,
     * so any pending bits it overwrites are still covered by the full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included step bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are merged into one pass.
        requestRebind();
    }

    /**
     * Reports true while this binding or the include still has bits set, reading mDirtyFlags under
     * the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 52, the same id setViewModel notifies. Any other id returns false
     * and leaves the binding unchanged, while an object of the wrong type under id 52 fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.addticket.AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x200 and schedules a rebind. Every value mask includes
     * 0x200, so the next pass re-reads all state and re-registers every LiveData. Listeners are
     * not re-attached, because they read mViewModel when fired.
     */
    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.addticket.AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 52 changed before the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * LiveData fields are observed only while a lifecycle owner is set, so the include needs the
     * same owner or its own LiveData would not update it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner for included binding
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids for updateLiveDataRegistration. Field id n sets dirty bit 1<<n, so ids 0 to
     * 8 map to bits 0x1 to 0x100. Above them, 0x200 marks a new view model and 0x400 a full
     * rebind, giving eleven bits in all.
     */
    private static final int VIEW_MODEL_STATE_KEYBOARD_INPUT_TYPE = 0;
    /**
     * The State LiveData itself is field 1. Its bit 0x2 appears in every value mask, because a new
     * State holds new child LiveData that must be read and observed afresh.
     */
    private static final int VIEW_MODEL_STATE = 1;
    private static final int VIEW_MODEL_STATE_SKI_PASS_NUMBER = 2;
    private static final int VIEW_MODEL_STATE_SHOW_ENTER_SEPERATOR_INFO = 3;
    private static final int VIEW_MODEL_STATE_DESCRIPTION_AUTO_SKIPASS_HIDDEN = 4;
    private static final int VIEW_MODEL_STATE_IS_LOADING = 5;
    private static final int VIEW_MODEL_STATE_ADD_TICKET_ENABLED = 6;
    private static final int VIEW_MODEL_STATE_ADD_TICKET_HIDDEN = 7;
    private static final int VIEW_MODEL_STATE_WIZARD_STEP_BAR_VISIBLE = 8;

    /**
     * Called with the local id of an observed LiveData that changed. Each handler sets its bit
     * only when fieldId is BR._all and returns true so that a rebind follows; an unknown local id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEW_MODEL_STATE_KEYBOARD_INPUT_TYPE :
                return onChangeViewModelStateKeyboardInputType((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.KeyboardInputType>) object, fieldId);
            case VIEW_MODEL_STATE :
                return onChangeViewModelState((androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State>) object, fieldId);
            case VIEW_MODEL_STATE_SKI_PASS_NUMBER :
                return onChangeViewModelStateSkiPassNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case VIEW_MODEL_STATE_SHOW_ENTER_SEPERATOR_INFO :
                return onChangeViewModelStateShowEnterSeperatorInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_STATE_DESCRIPTION_AUTO_SKIPASS_HIDDEN :
                return onChangeViewModelStateDescriptionAutoSkipassHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_STATE_IS_LOADING :
                return onChangeViewModelStateIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_STATE_ADD_TICKET_ENABLED :
                return onChangeViewModelStateAddTicketEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_STATE_ADD_TICKET_HIDDEN :
                return onChangeViewModelStateAddTicketHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_STATE_WIZARD_STEP_BAR_VISIBLE :
                return onChangeViewModelStateWizardStepBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls only in the 0x603 mask, which sets the keyboard toggle button's text.
     */
    private boolean onChangeViewModelStateKeyboardInputType(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.KeyboardInputType> ViewModelStateKeyboardInputType, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in every value mask, so a new State value re-reads all of its fields and moves
     * every child registration.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new ski pass number sets 0x4. In executeBindings 0x4 passes the 0x7ff gate and matches
     * only the 0x606 mask, so the State is re-read and only the edit text is refreshed.
     */
    private boolean onChangeViewModelStateSkiPassNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateSkiPassNumber, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in the 0x60a mask, which sets the separator info text's visibility.
     */
    private boolean onChangeViewModelStateShowEnterSeperatorInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateShowEnterSeperatorInfo, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in the 0x612 mask, which sets the description card and its label.
     */
    private boolean onChangeViewModelStateDescriptionAutoSkipassHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateDescriptionAutoSkipassHidden, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in the 0x622 mask, which drives the progress bar.
     */
    private boolean onChangeViewModelStateIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateIsLoading, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls only in the 0x642 mask, which sets the add button's enabled state.
     */
    private boolean onChangeViewModelStateAddTicketEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateAddTicketEnabled, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls only in the 0x682 mask, which shows or hides the add button and the lift info
     * text together.
     */
    private boolean onChangeViewModelStateAddTicketHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateAddTicketHidden, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls only in the 0x702 mask, which sets the step bar root's visibility.
     */
    private boolean onChangeViewModelStateWizardStepBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateWizardStepBarVisible, int fieldId) {
        if (fieldId == cc.belbero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value whose mask overlaps the taken flags; then
     * it writes those values to views under the same masks, so a view is touched only when one of
     * its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets a fresh bit and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;
        // viewModel.state
        androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State> viewModelState = null;
        // viewModel.state.getValue()
        cc.belbero.android.screens.addticket.AddTicketViewModel.State viewModelStateValue = null;
        // viewModel.state.keyboardInputType
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.KeyboardInputType> viewModelStateKeyboardInputType = null;
        // viewModel.state.keyboardInputType.getValue()
        cc.belbero.android.screens.addticket.AddTicketViewModel.KeyboardInputType viewModelStateKeyboardInputTypeGetValue = null;
        // viewModel.state.keyboardInputType.getValue() == KeyboardInputType.NUMBERS
        boolean viewModelStateKeyboardInputTypeValueNUMBERS = false;
        // text of the keyboard toggle button
        java.lang.String viewModelKeyboardInputTypeNumbersViewButtonTextString = null;
        // viewModel.state.skiPassNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateSkiPassNumber = null;
        // viewModel.state.skiPassNumber.getValue()
        java.lang.String viewModelStateSkiPassNumberGetValue = null;
        // viewModel.state.showEnterSeperatorInfo
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateShowEnterSeperatorInfo = null;
        // viewModel.state.showEnterSeperatorInfo.getValue()
        boolean viewModelStateShowEnterSeperatorInfoGetValue = false;
        // viewModel.state.showEnterSeperatorInfo.getValue() ? View.VISIBLE : View.GONE
        int viewModelStateShowEnterSeperatorInfoGetValueViewVISIBLEViewGONE = 0;
        // viewModel.state.descriptionAutoSkipassHidden
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateDescriptionAutoSkipassHidden = null;
        // viewModel.state.descriptionAutoSkipassHidden.getValue()
        boolean viewModelStateDescriptionAutoSkipassHiddenGetValue = false;
        // viewModel.state.descriptionAutoSkipassHidden.getValue() ? View.GONE : View.VISIBLE
        int viewModelStateDescriptionAutoSkipassHiddenGetValueViewGONEViewVISIBLE = 0;
        // viewModel.state.isLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateIsLoading = null;
        // viewModel.state.isLoading.getValue()
        boolean viewModelStateIsLoadingGetValue = false;
        // viewModel.state.isLoading.getValue() ? View.VISIBLE : View.GONE
        int viewModelStateIsLoadingGetValueViewVISIBLEViewGONE = 0;
        // viewModel.state.addTicketEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateAddTicketEnabled = null;
        // viewModel.state.addTicketEnabled.getValue()
        boolean viewModelStateAddTicketEnabledGetValue = false;
        // viewModel.state.addTicketHidden
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateAddTicketHidden = null;
        // viewModel.state.addTicketHidden.getValue()
        boolean viewModelStateAddTicketHiddenGetValue = false;
        // viewModel.state.addTicketHidden.getValue() ? View.GONE : View.VISIBLE
        int viewModelStateAddTicketHiddenGetValueViewGONEViewVISIBLE = 0;
        // viewModel.state.wizardStepBarVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateWizardStepBarVisible = null;
        // viewModel.state.wizardStepBarVisible.getValue()
        boolean viewModelStateWizardStepBarVisibleGetValue = false;
        // viewModel.state.wizardStepBarVisible.getValue() ? View.VISIBLE : View.GONE
        int viewModelStateWizardStepBarVisibleGetValueViewVISIBLEViewGONE = 0;
        // viewModel::onTextChanged
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x7ff covers all eleven bits, so any change re-reads the State and re-registers field 1
        // before the child LiveData are looked at.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering null unregisters field 1, so a missing view model or State stops
                // observation of the old State.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

            // Mask 0x603 matches a change to the keyboard type, the State, the view model or a
            // full rebind.
            if ((dirtyFlags & 0x603L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.keyboardInputType
                            viewModelStateKeyboardInputType = viewModelStateValue.getKeyboardInputType();
                        }
                        // Registration follows the current child LiveData, so switching State
                        // objects moves the observer to the new one.
                        updateLiveDataRegistration(0, viewModelStateKeyboardInputType);


                        // A null LiveData or value leaves the type null, which is not NUMBERS, so
                        // the button then shows the _123 string; only NUMBERS makes it show ABC.
                        if (viewModelStateKeyboardInputType != null) {
                            // read viewModel.state.keyboardInputType.getValue()
                            viewModelStateKeyboardInputTypeGetValue = viewModelStateKeyboardInputType.getValue();
                        }


                        // read viewModel.state.keyboardInputType.getValue() == KeyboardInputType.NUMBERS
                        viewModelStateKeyboardInputTypeValueNUMBERS = viewModelStateKeyboardInputTypeGetValue == cc.belbero.android.screens.addticket.AddTicketViewModel.KeyboardInputType.NUMBERS;

                if((dirtyFlags & 0x603L) != 0) {
                    if(viewModelStateKeyboardInputTypeValueNUMBERS) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read keyboardInputType == NUMBERS ? R.string.ABC : R.string._123
                        viewModelKeyboardInputTypeNumbersViewButtonTextString = button.getResources().getString(viewModelStateKeyboardInputTypeValueNUMBERS ? com.meltero.ada.destinationresources.R.string.ABC : com.meltero.ada.destinationresources.R.string._123);
            }

            // Mask 0x606 matches a change to the ski pass number, the State, the view model or a
            // full rebind.
            if ((dirtyFlags & 0x606L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.skiPassNumber
                            viewModelStateSkiPassNumber = viewModelStateValue.getSkiPassNumber();
                        }
                        updateLiveDataRegistration(2, viewModelStateSkiPassNumber);


                        // A null LiveData leaves the text null for the setText call in the apply
                        // phase.
                        if (viewModelStateSkiPassNumber != null) {
                            // read viewModel.state.skiPassNumber.getValue()
                            viewModelStateSkiPassNumberGetValue = viewModelStateSkiPassNumber.getValue();
                        }
            }
            // Mask 0x60a. safeUnbox turns a null LiveData or a null value into false, so the
            // separator info is GONE by default.
            if ((dirtyFlags & 0x60aL) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.showEnterSeperatorInfo
                            viewModelStateShowEnterSeperatorInfo = viewModelStateValue.getShowEnterSeperatorInfo();
                        }
                        updateLiveDataRegistration(3, viewModelStateShowEnterSeperatorInfo);


                        // read viewModel.state.showEnterSeperatorInfo.getValue()
                        viewModelStateShowEnterSeperatorInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateShowEnterSeperatorInfo != null ? viewModelStateShowEnterSeperatorInfo.getValue() : null);

                if((dirtyFlags & 0x60aL) != 0) {
                    if(viewModelStateShowEnterSeperatorInfoGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read viewModel.state.showEnterSeperatorInfo.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelStateShowEnterSeperatorInfoGetValueViewVISIBLEViewGONE = viewModelStateShowEnterSeperatorInfoGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x612. The mapping is inverted here: true hides the description with GONE,
            // while false or null shows it.
            if ((dirtyFlags & 0x612L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.descriptionAutoSkipassHidden
                            viewModelStateDescriptionAutoSkipassHidden = viewModelStateValue.getDescriptionAutoSkipassHidden();
                        }
                        updateLiveDataRegistration(4, viewModelStateDescriptionAutoSkipassHidden);


                        // read viewModel.state.descriptionAutoSkipassHidden.getValue()
                        viewModelStateDescriptionAutoSkipassHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateDescriptionAutoSkipassHidden != null ? viewModelStateDescriptionAutoSkipassHidden.getValue() : null);

                if((dirtyFlags & 0x612L) != 0) {
                    if(viewModelStateDescriptionAutoSkipassHiddenGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read viewModel.state.descriptionAutoSkipassHidden.getValue() ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelStateDescriptionAutoSkipassHiddenGetValueViewGONEViewVISIBLE = viewModelStateDescriptionAutoSkipassHiddenGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x622. The progress bar is VISIBLE only when isLoading is true, and GONE when
            // it is false or null.
            if ((dirtyFlags & 0x622L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.isLoading
                            viewModelStateIsLoading = viewModelStateValue.isLoading();
                        }
                        updateLiveDataRegistration(5, viewModelStateIsLoading);


                        // read viewModel.state.isLoading.getValue()
                        viewModelStateIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateIsLoading != null ? viewModelStateIsLoading.getValue() : null);

                if((dirtyFlags & 0x622L) != 0) {
                    if(viewModelStateIsLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read viewModel.state.isLoading.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelStateIsLoadingGetValueViewVISIBLEViewGONE = viewModelStateIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x642. A null flag unboxes to false, leaving the add button disabled.
            if ((dirtyFlags & 0x642L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.addTicketEnabled
                            viewModelStateAddTicketEnabled = viewModelStateValue.getAddTicketEnabled();
                        }
                        updateLiveDataRegistration(6, viewModelStateAddTicketEnabled);


                        // read viewModel.state.addTicketEnabled.getValue()
                        viewModelStateAddTicketEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateAddTicketEnabled != null ? viewModelStateAddTicketEnabled.getValue() : null);
            }
            // Mask 0x682. True gives GONE, while false or null gives VISIBLE, for both the add
            // button and the lift info text.
            if ((dirtyFlags & 0x682L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.addTicketHidden
                            viewModelStateAddTicketHidden = viewModelStateValue.getAddTicketHidden();
                        }
                        updateLiveDataRegistration(7, viewModelStateAddTicketHidden);


                        // read viewModel.state.addTicketHidden.getValue()
                        viewModelStateAddTicketHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateAddTicketHidden != null ? viewModelStateAddTicketHidden.getValue() : null);

                if((dirtyFlags & 0x682L) != 0) {
                    if(viewModelStateAddTicketHiddenGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read viewModel.state.addTicketHidden.getValue() ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelStateAddTicketHiddenGetValueViewGONEViewVISIBLE = viewModelStateAddTicketHiddenGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x702. The step bar shows only for true and is GONE when the value is false or
            // null.
            if ((dirtyFlags & 0x702L) != 0) {

                        if (viewModelStateValue != null) {
                            // read viewModel.state.wizardStepBarVisible
                            viewModelStateWizardStepBarVisible = viewModelStateValue.getWizardStepBarVisible();
                        }
                        updateLiveDataRegistration(8, viewModelStateWizardStepBarVisible);


                        // read viewModel.state.wizardStepBarVisible.getValue()
                        viewModelStateWizardStepBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateWizardStepBarVisible != null ? viewModelStateWizardStepBarVisible.getValue() : null);

                if((dirtyFlags & 0x702L) != 0) {
                    if(viewModelStateWizardStepBarVisibleGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read viewModel.state.wizardStepBarVisible.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelStateWizardStepBarVisibleGetValueViewVISIBLEViewGONE = viewModelStateWizardStepBarVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x600 means only a new view model or a full rebind rebuilds the text-changed
            // handler. With a null view model the handler stays null and no onTextChanged is
            // installed.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    if (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    // setValue returns the cached instance pointed at the current view model.
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                }
            }
        }
        // Listeners are attached only on a full rebind. Because they look up mViewModel when
        // fired, a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(mCallback5);
            this.buttonAddSkiPassNumber.setOnClickListener(mCallback3);
            this.buttonMinus.setOnClickListener(mCallback6);
            this.constraintLayoutNfc.setOnClickListener(mCallback4);
            // Focus listener id 2 is handed to a project binding adapter for the edit text.
            cc.belbero.android.extensions.CustomBindingAdaptersKt.onFocusChange(this.editTextSkiPassNumber, mCallback2);
            this.imageViewInfo.setOnClickListener(mCallback1);
        }
        // The apply phase repeats each compute mask, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x603L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelKeyboardInputTypeNumbersViewButtonTextString);
        }
        if ((dirtyFlags & 0x642L) != 0) {

            this.buttonAddSkiPassNumber.setEnabled(viewModelStateAddTicketEnabledGetValue);
        }
        // Both views take one visibility value, so the add button and the lift info text always
        // appear or vanish together.
        if ((dirtyFlags & 0x682L) != 0) {

            this.buttonAddSkiPassNumber.setVisibility(viewModelStateAddTicketHiddenGetValueViewGONEViewVISIBLE);
            this.textViewLiftInfo.setVisibility(viewModelStateAddTicketHiddenGetValueViewGONEViewVISIBLE);
        }
        // The card and its label share one value, so the description is never half shown.
        if ((dirtyFlags & 0x612L) != 0) {

            this.cvDescription.setVisibility(viewModelStateDescriptionAutoSkipassHiddenGetValueViewGONEViewVISIBLE);
            this.tvDescriptionLabel.setVisibility(viewModelStateDescriptionAutoSkipassHiddenGetValueViewGONEViewVISIBLE);
        }
        // On the first pass this runs before the watcher below is attached, so filling in the
        // initial text does not fire the inverse listener.
        if ((dirtyFlags & 0x606L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSkiPassNumber, viewModelStateSkiPassNumberGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Installs one watcher that forwards onTextChanged to the view model and, after each
            // change, fires the inverse listener that writes the text back into state. Only a new
            // view model or a full rebind replaces it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSkiPassNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSkiPassNumberandroidTextAttrChanged);
            // The include gets the same view model, null included.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            // Visibility is set on the include's root view, which hides the whole step bar.
            this.mboundView0.getRoot().setVisibility(viewModelStateWizardStepBarVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            this.progressBar.setVisibility(viewModelStateIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            this.textViewSeparatorInfo.setVisibility(viewModelStateShowEnterSeperatorInfoGetValueViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings last, after it has received the view model in this
        // pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener: 1 is the info image, 3 the add button, 4
        // the NFC area, 5 the keyboard toggle button and 6 the minus button. Id 2 never arrives
        // here because it is a focus listener.
        switch(sourceId) {
            case 1: {
                // viewModel.onHelpClicked()
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so a click that arrives while no view
                // model is set is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onAddSkipassClick()
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddSkipassClick();
                }
                break;
            }
            case 4: {
                // viewModel.onNfcClicked()
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNfcClicked();
                }
                break;
            }
            case 5: {
                // viewModel.onChangeKeyboardClick()
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeKeyboardClick();
                }
                break;
            }
            case 6: {
                // viewModel.onMinusClick(editTextSkiPassNumber)
                // localize variables for thread safety
                // viewModel
                cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The minus handler receives the edit text view itself rather than its current
                    // text.
                    viewModel.onMinusClick(editTextSkiPassNumber);
                }
                break;
            }
        }
    }
    /**
     * Only listener id 2 is a focus listener, so sourceId is not checked. The view and focus flag
     * are forwarded when a view model is set and ignored otherwise.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View view, boolean hasFocus) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.textFocusChanged(view, hasFocus);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * View model that onTextChanged forwards to; reassigned on each pass that rebuilds the
         * watcher.
         */
        private cc.belbero.android.screens.addticket.AddTicketViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass no onTextChanged to
         * setTextWatcher, instead of a handler whose target is null.
         */
        public OnTextChangedImpl setValue(cc.belbero.android.screens.addticket.AddTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){ 
            // Forwards the text and the start, before and count arguments unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
