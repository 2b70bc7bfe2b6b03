/*
 * Binds a form layout to seven variables and to four observable booleans of a view model. It turns
 * them into text, the enabled state, click listeners and section visibility, and passes values on
 * to two included layouts. Each setter and each observable change ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose inputs changed. Button clicks go through two callback objects,
 * which look up the current handler at click time. The constructor calls invalidateAll last, so
 * the first pass sets every view.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewFormBuilderBindingImpl extends ViewFormBuilderBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    /**
     * Slot 3, the content layout, holds two included layouts whose bindings go into slots 11 and
     * 12 of the 14-entry bindings array. mapBindings needs this table to build those bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The description card layout has an id but no expression here. Mapping it to slot 13 lets
     * mapBindings put it in the array, so it can be passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"view_form_builder_newsletter", "view_form_builder_term_and_condition"},
            new int[] {11, 12},
            new int[] {R.layout.view_form_builder_newsletter, R.layout.view_form_builder_term_and_condition});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_builder_description_card_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;
    /**
     * Click listeners for the primary and secondary buttons. The second constructor argument, 1 or
     * 2, becomes the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the view tree from root and fills 14 slots using sIncludes and
     * sViewsWithIds. The private constructor then receives that array.
     */
    public ViewFormBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching localFieldId 0 to 5 in
     * onFieldChange. Each array index cast here must match the slot mapBindings gave that view, or
     * the cast throws ClassCastException.
     */
    private ViewFormBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderAdditionalFieldView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderDateTimePickerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderTermAndConditionBinding) bindings[12]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderNewsletterBinding) bindings[11]
            , (com.meltero.ada.destinationbaseui.widget.LoadingButton) bindings[9]
            , (com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderFieldsView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.meltero.ada.destinationwidgetsui.widget.formbuilder.SurveyView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // the views without those markers.
        this.formBuilderAdditionalFieldLayout.setTag(null);
        this.formBuilderContentLayout.setTag(null);
        this.formBuilderDateTimePickerLayout.setTag(null);
        this.formBuilderDescription.setTag(null);
        // The two included layouts are bindings, not plain views, so they are linked as contained
        // bindings instead of having a tag cleared.
        setContainedBinding(this.formBuilderIncludeTacLayout);
        setContainedBinding(this.formBuilderNewsletterLayout);
        this.formBuilderPrimaryButton.setTag(null);
        this.formBuilderPrimaryFieldLayout.setTag(null);
        this.formBuilderSecondaryButton.setTag(null);
        this.formBuilderSignUpMessage.setTag(null);
        this.formBuilderSurveyLayout.setTag(null);
        this.formBuilderTitle.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in its own field.
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // setRootTag stores this binding on root, so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        // This must come after every field above, the callbacks included, because the first full
        // pass it schedules also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single bit 0x2000 instead of OR-ing it in. Every block in
     * executeBindings that sets a view tests a mask containing 0x2000, so the next pass recomputes
     * and sets every view. Both included bindings are invalidated before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        formBuilderNewsletterLayout.invalidateAll();
        formBuilderIncludeTacLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding still has work.
     * The lock guards only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formBuilderNewsletterLayout.hasPendingBindings()) {
            return true;
        }
        if (formBuilderIncludeTacLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. An unknown id changes nothing and returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.surveyIsNotAvailable == variableId) {
            setSurveyIsNotAvailable((java.lang.Boolean) variable);
        }
        else if (BR.formBuilder == variableId) {
            setFormBuilder((com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder) variable);
        }
        else if (BR.isNewsLetterVisible == variableId) {
            setIsNewsLetterVisible((java.lang.Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderViewModel) variable);
        }
        else if (BR.secondaryButtonText == variableId) {
            setSecondaryButtonText((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView.Handler) variable);
        }
        else if (BR.primaryButtonText == variableId) {
            setPrimaryButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit (here 0x40) under
     * the lock, announce the property change, then request a rebind. Views change later in
     * executeBindings, not here. Null is accepted and unboxes to false.
     */
    @Override
    public void setSurveyIsNotAvailable(@Nullable java.lang.Boolean SurveyIsNotAvailable) {
        this.mSurveyIsNotAvailable = SurveyIsNotAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.surveyIsNotAvailable);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the title and description. Together with the view model and showLoginView,
     * it also drives the visibility of the additional-field and date/time picker sections.
     */
    @Override
    public void setFormBuilder(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder FormBuilder) {
        this.mFormBuilder = FormBuilder;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.formBuilder);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only affects the value handed to the newsletter include.
     */
    @Override
    public void setIsNewsLetterVisible(@Nullable java.lang.Boolean IsNewsLetterVisible) {
        this.mIsNewsLetterVisible = IsNewsLetterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isNewsLetterVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every mask that reads the view model. Replacing the view model therefore
     * re-reads all four observables and moves the listener registrations to the new ones.
     */
    @Override
    public void setState(@Nullable com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is tested only where the secondary button text is set (mask 0x2400).
     */
    @Override
    public void setSecondaryButtonText(@Nullable java.lang.String SecondaryButtonText) {
        this.mSecondaryButtonText = SecondaryButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.secondaryButtonText);
        super.requestRebind();
    }
    /**
     * The handler is not pushed to any view, since bit 0x800 is in none of the masks in
     * executeBindings. The click callbacks read mHandler at click time, so a new handler takes
     * effect without a rebind.
     */
    @Override
    public void setHandler(@Nullable com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 together with 0x2000 forms mask 0x3000, which sets the primary button text.
     */
    @Override
    public void setPrimaryButtonText(@Nullable java.lang.String PrimaryButtonText) {
        this.mPrimaryButtonText = PrimaryButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.primaryButtonText);
        super.requestRebind();
    }

    /**
     * Both included bindings get the same owner, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formBuilderNewsletterLayout.setLifecycleOwner(lifecycleOwner);
        formBuilderIncludeTacLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration: slots 0, 1, 3 and 4 are view model booleans, and 2 and 5 are the
     * included bindings. Returning true means a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserAgreesTermAndCondition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateSubmitButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormBuilderIncludeTacLayout((com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderTermAndConditionBinding) object, fieldId);
            case 3 :
                return onChangeStateSubscribeNewsletter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateShowLoginView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFormBuilderNewsletterLayout((com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderNewsletterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets the bit. ObservableBoolean notifies with field id 0,
     * which is BR._all, so ordinary value changes pass. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeStateUserAgreesTermAndCondition(androidx.databinding.ObservableBoolean State_userAgreesTermAndCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubmitButtonEnable(androidx.databinding.ObservableBoolean State_submitButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the whole terms-and-conditions binding sets bit 0x4. No mask in executeBindings
     * tests that bit, so the change only starts a rebind pass, which still runs the included
     * bindings.
     */
    private boolean onChangeFormBuilderIncludeTacLayout(com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderTermAndConditionBinding FormBuilderIncludeTacLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSubscribeNewsletter(androidx.databinding.ObservableBoolean State_subscribeNewsletter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in most masks. showLoginView feeds the sign-up message, the primary fields,
     * the additional fields, the date/time picker, the survey and the newsletter value.
     */
    private boolean onChangeStateShowLoginView(androidx.databinding.ObservableBoolean State_showLoginView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is likewise tested by no view-setting mask; returning true still leads to a pass
     * that runs executeBindingsOn for this include.
     */
    private boolean onChangeFormBuilderNewsletterLayout(com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderNewsletterBinding FormBuilderNewsletterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only on the copy. A setter
     * called during this pass sets fresh bits for a later pass instead of being lost. Every
     * variable is read once into a local, so all views in one pass see the same snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean surveyIsNotAvailable = mSurveyIsNotAvailable;
        com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder formBuilder = mFormBuilder;
        java.lang.Boolean isNewsLetterVisible = mIsNewsLetterVisible;
        com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderViewModel state = mState;
        java.lang.String secondaryButtonText = mSecondaryButtonText;
        com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView.Handler handler = mHandler;
        java.lang.String primaryButtonText = mPrimaryButtonText;
        java.util.List<com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem> formBuilderAdditionalFields = null;
        java.util.List<com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField> FormBuilderDateTimePickerFields = null;
        java.lang.String FormBuilderDescription = null;
        java.lang.String formBuilderTitle = null;
        boolean stateShowLoginView = false;
        boolean stateUserAgreesTermAndCondition = false;
        boolean stateSubmitButtonEnable = false;
        boolean stateSubscribeNewsletter = false;
        boolean FormBuilderDescriptionIsEmpty = false;
        boolean FormBuilderAdditionalFieldsIsEmpty = false;
        boolean FormBuilderDateTimePickerFieldsIsEmpty = false;
        boolean surveyIsNotAvailableUnboxed = false;
        boolean newsLetterHidden = false;
        boolean loginViewHidden = false;
        boolean newsLetterLayoutVisible = false;
        boolean dateTimePickerHidden = false;
        boolean additionalFieldsHidden = false;
        boolean surveyHidden = false;
        int descriptionVisibility = 0;
        int signUpMessageVisibility = 0;
        int primaryFieldLayoutVisibility = 0;
        int additionalFieldLayoutVisibility = 0;
        int dateTimePickerLayoutVisibility = 0;
        int surveyLayoutVisibility = 0;
        androidx.databinding.ObservableBoolean stateShowLoginViewObservable = null;
        androidx.databinding.ObservableBoolean stateUserAgreesTermAndConditionObservable = null;
        androidx.databinding.ObservableBoolean stateSubmitButtonEnableObservable = null;
        androidx.databinding.ObservableBoolean stateSubscribeNewsletterObservable = null;

        // Mask 0x2250 is invalidateAll, state, surveyIsNotAvailable or showLoginView, which are
        // all the inputs of the survey visibility. A null Boolean unboxes to false. The branch bit
        // records the outcome; 0x10000000, meaning the survey is available, later forces
        // showLoginView to be read.
        if ((dirtyFlags & 0x2250L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(SurveyIsNotAvailable)
                surveyIsNotAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(surveyIsNotAvailable);
            if((dirtyFlags & 0x2250L) != 0) {
                if(surveyIsNotAvailableUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Mask 0x2290 covers the inputs of the additional-field and date/time picker visibility.
        // Inside it, title and description are read only when formBuilder itself changed or on a
        // full invalidate (0x2080).
        if ((dirtyFlags & 0x2290L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                if (formBuilder != null) {
                    // read FormBuilder.description
                    FormBuilderDescription = formBuilder.getDescription();
                    // read FormBuilder.title
                    formBuilderTitle = formBuilder.getTitle();
                }
                // With a null formBuilder or a null description, the empty test stays false, so
                // the description stays VISIBLE with null text. Only a non-null empty string hides
                // it.
                if (FormBuilderDescription != null) {
                    // read FormBuilder.description.isEmpty()
                    FormBuilderDescriptionIsEmpty = FormBuilderDescription.isEmpty();
                }
                if((dirtyFlags & 0x2080L) != 0) {
                    if(FormBuilderDescriptionIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read FormBuilder.description.isEmpty() ? View.GONE : View.VISIBLE
                descriptionVisibility = ((FormBuilderDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Both lists are read even when only state or showLoginView changed, because each
                // section's visibility combines its list's emptiness with showLoginView.
                if (formBuilder != null) {
                    // read FormBuilder.additionalFields
                    formBuilderAdditionalFields = formBuilder.getAdditionalFields();
                    // read FormBuilder.dateTimePickerFields
                    FormBuilderDateTimePickerFields = formBuilder.getDateTimePickerFields();
                }

                // A null list counts as not empty here, so that section's visibility then follows
                // showLoginView alone.
                if (formBuilderAdditionalFields != null) {
                    // read FormBuilder.additionalFields.isEmpty()
                    FormBuilderAdditionalFieldsIsEmpty = formBuilderAdditionalFields.isEmpty();
                }
            // A non-empty additional list sets 0x1000000 here, and a non-empty picker list sets
            // 0x40000 below. Both bits are in mask 0x51040000, which makes showLoginView get read.
            if((dirtyFlags & 0x2290L) != 0) {
                if(FormBuilderAdditionalFieldsIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                if (FormBuilderDateTimePickerFields != null) {
                    // read FormBuilder.dateTimePickerFields.isEmpty()
                    FormBuilderDateTimePickerFieldsIsEmpty = FormBuilderDateTimePickerFields.isEmpty();
                }
            if((dirtyFlags & 0x2290L) != 0) {
                if(FormBuilderDateTimePickerFieldsIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Mask 0x2310 covers the inputs of the newsletter value. A null isNewsLetterVisible
        // unboxes to false, which makes newsLetterHidden true. Only the visible branch sets
        // 0x40000000, which later lets loginViewHidden be computed.
        if ((dirtyFlags & 0x2310L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsNewsLetterVisible)
                newsLetterHidden = !androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible);
            if((dirtyFlags & 0x2310L) != 0) {
                if(newsLetterHidden) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Mask 0x221b joins the bits of all four view model booleans with state and invalidateAll.
        // Each inner block reads one observable only when its own bit, the view model bit or the
        // full-invalidate bit is dirty.
        if ((dirtyFlags & 0x221bL) != 0) {
            if ((dirtyFlags & 0x2201L) != 0) {
                if (state != null) {
                    // read State.userAgreesTermAndCondition
                    stateUserAgreesTermAndConditionObservable = state.getUserAgreesTermAndCondition();
                }
                // updateRegistration moves slot 0's listener to the current observable, so later
                // changes arrive through onFieldChange case 0. A null view model passes null and
                // leaves the slot with nothing to observe.
                updateRegistration(0, stateUserAgreesTermAndConditionObservable);

                if (stateUserAgreesTermAndConditionObservable != null) {
                    // read State.userAgreesTermAndCondition.get()
                    stateUserAgreesTermAndCondition = stateUserAgreesTermAndConditionObservable.get();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                if (state != null) {
                    // read State.submitButtonEnable
                    stateSubmitButtonEnableObservable = state.getSubmitButtonEnable();
                }
                // Slot 1 matches case 1 in onFieldChange. With no observable the value keeps its
                // default of false, so the primary button ends up disabled.
                updateRegistration(1, stateSubmitButtonEnableObservable);

                if (stateSubmitButtonEnableObservable != null) {
                    // read State.submitButtonEnable.get()
                    stateSubmitButtonEnable = stateSubmitButtonEnableObservable.get();
                }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                if (state != null) {
                    // read State.subscribeNewsletter
                    stateSubscribeNewsletterObservable = state.getSubscribeNewsletter();
                }
                // Slot 3 matches case 3. A missing view model leaves the subscribe value passed to
                // the newsletter include as false.
                updateRegistration(3, stateSubscribeNewsletterObservable);

                if (stateSubscribeNewsletterObservable != null) {
                    // read State.subscribeNewsletter.get()
                    stateSubscribeNewsletter = stateSubscribeNewsletterObservable.get();
                }
            }
            if ((dirtyFlags & 0x2210L) != 0) {
                if (state != null) {
                    // read State.showLoginView
                    stateShowLoginViewObservable = state.getShowLoginView();
                }
                // Slot 4 matches case 4. When this observable flips, bit 0x10 reruns every block
                // that depends on showLoginView.
                updateRegistration(4, stateShowLoginViewObservable);

                if (stateShowLoginViewObservable != null) {
                    // read State.showLoginView.get()
                    stateShowLoginView = stateShowLoginViewObservable.get();
                }
                // The visibilities below come straight from stateShowLoginView. True shows the
                // sign-up message and hides the primary fields; false does the reverse.
                if((dirtyFlags & 0x2210L) != 0) {
                    if(stateShowLoginView) {
                            dirtyFlags |= 0x8020000L;
                    }
                    else {
                            dirtyFlags |= 0x4010000L;
                    }
                }

                // read State.showLoginView.get() ? View.VISIBLE : View.GONE
                signUpMessageVisibility = ((stateShowLoginView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read State.showLoginView.get() ? View.GONE : View.VISIBLE
                primaryFieldLayoutVisibility = ((stateShowLoginView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // State.showLoginView is also needed when a condition before it did not already decide the result
        if ((dirtyFlags & 0x51040000L) != 0) {

                // Example: isNewsLetterVisible = true gives newsLetterHidden = false and sets
                // 0x40000000. This block then reads showLoginView even when only
                // isNewsLetterVisible changed and the 0x221b block above did not run.
                if (state != null) {
                    // read State.showLoginView
                    stateShowLoginViewObservable = state.getShowLoginView();
                }
            updateRegistration(4, stateShowLoginViewObservable);

                if (stateShowLoginViewObservable != null) {
                    // read State.showLoginView.get()
                    stateShowLoginView = stateShowLoginViewObservable.get();
                }
            if((dirtyFlags & 0x2210L) != 0) {
                if(stateShowLoginView) {
                        dirtyFlags |= 0x8020000L;
                }
                else {
                        dirtyFlags |= 0x4010000L;
                }
            }
            // loginViewHidden is needed only when the newsletter is not hidden. Otherwise
            // newsLetterLayoutVisible is already true, and this value is not read.
            if((dirtyFlags & 0x40000000L) != 0) {
                    // read !State.showLoginView.get()
                    loginViewHidden = !stateShowLoginView;
            }
        }
        // A section is hidden when its list is empty and otherwise follows showLoginView. Example:
        // three additional fields and showLoginView false give additionalFieldsHidden = false, so
        // the section is VISIBLE; with showLoginView true it becomes GONE. If only formBuilder
        // changed, a non-empty list set a bit of mask 0x51040000, so showLoginView was read above.
        if ((dirtyFlags & 0x2290L) != 0) {

            if(FormBuilderDateTimePickerFieldsIsEmpty) {
                    dateTimePickerHidden = true;
            }
            else {
                    dateTimePickerHidden = stateShowLoginView;
            }
            if(FormBuilderAdditionalFieldsIsEmpty) {
                    additionalFieldsHidden = true;
            }
            else {
                    additionalFieldsHidden = stateShowLoginView;
            }
            if((dirtyFlags & 0x2290L) != 0) {
                if(dateTimePickerHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2290L) != 0) {
                if(additionalFieldsHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read FormBuilder.dateTimePickerFields.isEmpty() || State.showLoginView.get() ? View.GONE : View.VISIBLE
                dateTimePickerLayoutVisibility = ((dateTimePickerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read FormBuilder.additionalFields.isEmpty() || State.showLoginView.get() ? View.GONE : View.VISIBLE
                additionalFieldLayoutVisibility = ((additionalFieldsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // surveyIsNotAvailable = true hides the survey whatever the view model says. Otherwise the
        // survey follows showLoginView; for example, null with showLoginView false gives VISIBLE.
        if ((dirtyFlags & 0x2250L) != 0) {

            if(surveyIsNotAvailableUnboxed) {
                    surveyHidden = true;
            }
            else {
                    surveyHidden = stateShowLoginView;
            }
            if((dirtyFlags & 0x2250L) != 0) {
                if(surveyHidden) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read SurveyIsNotAvailable || State.showLoginView.get() ? View.GONE : View.VISIBLE
                surveyLayoutVisibility = ((surveyHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The value passed down is true when isNewsLetterVisible is false or null, and otherwise
        // equals !showLoginView. For example, true with showLoginView true gives false.
        if ((dirtyFlags & 0x2310L) != 0) {
                // read !IsNewsLetterVisible || !State.showLoginView.get()
                newsLetterLayoutVisible = ((newsLetterHidden) ? (true) : (loginViewHidden));
        }
        // View updates start only after every value is computed. Each update is guarded by the
        // mask of its inputs, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x2290L) != 0) {
            this.formBuilderAdditionalFieldLayout.setVisibility(additionalFieldLayoutVisibility);
            this.formBuilderDateTimePickerLayout.setVisibility(dateTimePickerLayoutVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBuilderDescription, FormBuilderDescription);
            this.formBuilderDescription.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBuilderTitle, formBuilderTitle);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.formBuilderIncludeTacLayout.setAgreeTac(stateUserAgreesTermAndCondition);
        }
        // The newsletter include receives both its visibility value and its subscribe value. Its
        // own executeBindingsOn call at the end applies them.
        if ((dirtyFlags & 0x2310L) != 0) {
            this.formBuilderNewsletterLayout.setIsNewsLetterVisible(newsLetterLayoutVisible);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            this.formBuilderNewsletterLayout.setSubscribe(stateSubscribeNewsletter);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.formBuilderPrimaryButton.setEnabled(stateSubmitButtonEnable);
        }
        // Listeners are attached only on a full invalidate. The callback objects never change and
        // read the handler when clicked, so they need no re-attaching.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.formBuilderPrimaryButton.setOnClickListener(mCallback12);
            this.formBuilderSecondaryButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBuilderPrimaryButton, primaryButtonText);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            this.formBuilderPrimaryFieldLayout.setVisibility(primaryFieldLayoutVisibility);
            this.formBuilderSignUpMessage.setVisibility(signUpMessageVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBuilderSecondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x2250L) != 0) {
            this.formBuilderSurveyLayout.setVisibility(surveyLayoutVisibility);
        }
        // The included bindings run their pending updates after receiving the values set above, so
        // they show this pass's values at once.
        executeBindingsOn(formBuilderNewsletterLayout);
        executeBindingsOn(formBuilderIncludeTacLayout);
    }
    /**
     * sourceId 1 comes from the primary button's callback and 2 from the secondary button's; other
     * ids do nothing. The handler is read from mHandler at click time, and a null handler makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView.Handler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrimaryButtonClick();
                }
                break;
            }
            case 2: {
                boolean handlerAndHandlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView.Handler handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                handlerAndHandlerJavaLangObjectNull = ((handler1) != null) && (handlerJavaLangObjectNull1);
                if (handlerAndHandlerJavaLangObjectNull) {


                    handler1.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.userAgreesTermAndCondition
        flag 1 (0x2L): state.submitButtonEnable
        flag 2 (0x4L): formBuilderIncludeTacLayout
        flag 3 (0x8L): state.subscribeNewsletter
        flag 4 (0x10L): state.showLoginView
        flag 5 (0x20L): formBuilderNewsletterLayout
        flag 6 (0x40L): surveyIsNotAvailable
        flag 7 (0x80L): formBuilder
        flag 8 (0x100L): isNewsLetterVisible
        flag 9 (0x200L): state
        flag 10 (0x400L): secondaryButtonText
        flag 11 (0x800L): handler
        flag 12 (0x1000L): primaryButtonText
        flag 13 (0x2000L): invalidateAll
        flag 14/15 (0x4000L/0x8000L): FormBuilder.additionalFields.isEmpty() || State.showLoginView.get()
        flag 16/17 and 26/27 (0x10000L/0x20000L, 0x4000000L/0x8000000L): State.showLoginView.get()
        flag 18/19 (0x40000L/0x80000L): FormBuilder.dateTimePickerFields.isEmpty()
        flag 20/21 (0x100000L/0x200000L): FormBuilder.dateTimePickerFields.isEmpty() || State.showLoginView.get()
        flag 22/23 (0x400000L/0x800000L): FormBuilder.description.isEmpty()
        flag 24/25 (0x1000000L/0x2000000L): FormBuilder.additionalFields.isEmpty()
        flag 28/29 (0x10000000L/0x20000000L): androidx.databinding.ViewDataBinding.safeUnbox(SurveyIsNotAvailable)
        flag 30/31 (0x40000000L/0x80000000L): !androidx.databinding.ViewDataBinding.safeUnbox(IsNewsLetterVisible)
        flag 32/33 (0x100000000L/0x200000000L): SurveyIsNotAvailable || State.showLoginView.get()
    flag mapping end*/
}
