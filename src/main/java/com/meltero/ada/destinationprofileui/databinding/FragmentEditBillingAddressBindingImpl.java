/*
 * Keeps the billing-address edit screen in step with its view model and handler: setters and
 * observable callbacks set bits in mDirtyFlags and ask for a rebind, then executeBindings takes
 * and clears those bits and updates only the views they touch. Nine ObservableBoolean values of
 * the view model are watched under local ids 0–8, matching bits 0x1–0x100, while 0x200 marks a new
 * handler, 0x400 a new view model and 0x800 a full refresh. The handler supplies the click and
 * text-changed listeners, and the view model's flags drive the check marks, the country icon's
 * visibility and the save button's enabled state.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meltero.ada.destinationprofileui.BR;
import com.meltero.ada.destinationprofileui.R;
import com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment;
import com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressViewModel;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

/**
 * Fills the view fields and the mHandler and mViewModel variables inherited from
 * FragmentEditBillingAddressBinding, and holds the dirty-bit state that decides what each rebind
 * touches.
 */
public class FragmentEditBillingAddressBindingImpl extends FragmentEditBillingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still get a field are listed by id with their
        // slot in the bindings array, 10 to 14; slots 0 to 9 are the root and the bound views,
        // which are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_billing_view_background_first_name_icon, 10);
        sViewsWithIds.put(R.id.edit_billing_view_background_street_icon, 11);
        sViewsWithIds.put(R.id.edit_billing_view_background_country_icon, 12);
        sViewsWithIds.put(R.id.edit_billing_view_background_phone_number_icon, 13);
        sViewsWithIds.put(R.id.use_billing_address, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Icon at slot 7 with no id of its own; executeBindings hides it when the view model reports a
     * valid country and shows it otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mHandlerOnSaveClickAndroidViewViewOnClickListener;
    // OnTextChanged
    @Nullable
    private OnTextChangedImpl mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl1 mHandlerOnChangeCountryClickAndroidViewViewOnClickListener;

    /**
     * One bit per input that can change: 0x1–0x100 for the nine observed flags, 0x200 for the
     * handler, 0x400 for the view model and 0x800 for everything. The -1 start value is replaced
     * by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns a 15-slot array (indices 0–14) of the
     * views this binding needs, which the private constructor then casts into fields.
     */
    public FragmentEditBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots, matching local ids 0–8 used by
        // updateRegistration and onFieldChange; the casts must agree with the layout's slot order
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 9
            , (com.meltero.ada.destinationbaseui.widget.LoadingButton) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (com.meltero.ada.destinationbaseui.widget.LoadingButton) bindings[14]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared;
        // setRootTag then stores this binding on the root view.
        this.editBillingLoadingButton.setTag(null);
        this.editBillingTextViewCity.setTag(null);
        this.editBillingTextViewCountry.setTag(null);
        this.editBillingTextViewFirstName.setTag(null);
        this.editBillingTextViewLastName.setTag(null);
        this.editBillingTextViewPhoneNumber.setTag(null);
        this.editBillingTextViewPostCode.setTag(null);
        this.editBillingTextViewStreet.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask executeBindings tests, so setting it alone makes
                // every view update on the next pass, and any narrower bits already pending are
                // overwritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full refresh, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers holding only a BR id set a variable; only handler and viewModel are
        // recognised, and any other id changes nothing and returns false. A value of the wrong
        // type throws at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable EditBillingAddressFragment.Handler Handler) {
        // The handler is stored before its bit is set so the requested rebind reads the new value;
        // 0x200 re-runs the listener wiring and the save button's click setup, which also
        // recomputes the enabled value that call needs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditBillingAddressViewModel ViewModel) {
        // 0x400 appears in every view-model mask, so a new view model re-reads and re-registers
        // all nine observables; with null, every check mark gets false, saving is disabled and the
        // country icon is shown.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local id fires; the id is the first
        // argument given to updateRegistration in executeBindings, so the case numbers and casts
        // must match those calls. An unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidLastName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelValidInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValidPhoneNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelChangedInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelValidPostalCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelValidCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelValidCity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelValidStreet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelValidFirstName((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidLastName(androidx.databinding.ObservableBoolean ViewModelValidLastName, int fieldId) {
        // ObservableBoolean reports its changes as BR._all, so only that id marks the bit;
        // returning true tells the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * validInput sets 0x2, which together with changedInput's 0x8 decides the save button's
     * enabled state and click setup.
     */
    private boolean onChangeViewModelValidInput(androidx.databinding.ObservableBoolean ViewModelValidInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPhoneNumber(androidx.databinding.ObservableBoolean ViewModelValidPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * changedInput sets 0x8; a change here alone can enable or disable saving even while
     * validInput stays the same.
     */
    private boolean onChangeViewModelChangedInput(androidx.databinding.ObservableBoolean ViewModelChangedInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPostalCode(androidx.databinding.ObservableBoolean ViewModelValidPostalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * validCountry sets 0x20, which drives both the country check mark and the icon at slot 7.
     */
    private boolean onChangeViewModelValidCountry(androidx.databinding.ObservableBoolean ViewModelValidCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCity(androidx.databinding.ObservableBoolean ViewModelValidCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidStreet(androidx.databinding.ObservableBoolean ViewModelValidStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidFirstName(androidx.databinding.ObservableBoolean ViewModelValidFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take the pending bits and reset them under the lock, so a change arriving while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so every view in this pass sees the same handler
        // and view model even if a setter runs meanwhile.
        com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler Handler = mHandler;
        com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener HandlerOnSaveClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener HandlerOnChangeCountryClickAndroidViewViewOnClickListener = null;
        // These defaults stand when a source is null; each value is written to its view only under
        // the same mask that computed it, so a default never reaches a view unless its block ran.
        boolean ViewModelValidLastNameGet = false;
        boolean ViewModelValidPhoneNumberGet = false;
        boolean ViewModelValidPostalCodeGet = false;
        boolean ViewModelValidCountryGet = false;
        int ViewModelValidCountryViewGONEViewVISIBLE = 0;
        boolean ViewModelValidCityGet = false;
        boolean ViewModelValidStreetGet = false;
        boolean ViewModelValidFirstNameGet = false;
        boolean editBillingLoadingButtonEnabledViewModelValidInputViewModelChangedInput = false;

        // 0xa00 (new handler or full refresh) rebuilds the text and country listeners, while the
        // save listener is also rebuilt for view-model, validInput and changedInput changes,
        // because setOnClick below needs the listener and the enabled value in one call.
        if ((dirtyFlags & 0xe0aL) != 0) {
                if ((dirtyFlags & 0xa00L) != 0) {
                    // With a null handler the listener locals stay null, so the views below are
                    // given null listeners.
                    if (Handler != null) {
                        // read Handler::onTextChanged
                        mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        // Each listener object is created once and kept in its field; setValue
                        // swaps the handler inside it and returns the same object, so a rebind
                        // does not allocate new listeners.
                        HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(Handler);


                        // read Handler::onChangeCountryClick
                        mHandlerOnChangeCountryClickAndroidViewViewOnClickListener = (mHandlerOnChangeCountryClickAndroidViewViewOnClickListener == null) ? (mHandlerOnChangeCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnChangeCountryClickAndroidViewViewOnClickListener;
                        HandlerOnChangeCountryClickAndroidViewViewOnClickListener = mHandlerOnChangeCountryClickAndroidViewViewOnClickListener.setValue(Handler);
                    }
                }
                if (Handler != null) {
                    // read Handler::onSaveClick
                    mHandlerOnSaveClickAndroidViewViewOnClickListener = (mHandlerOnSaveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSaveClickAndroidViewViewOnClickListener;
                    HandlerOnSaveClickAndroidViewViewOnClickListener = mHandlerOnSaveClickAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        // 0xfff covers every input bit, so this block runs on any change; each inner block then
        // re-reads only the observables its mask names.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean ViewModelValidLastName = null;
                if (ViewModel != null) {
                    // read ViewModel.validLastName
                    ViewModelValidLastName = ViewModel.getValidLastName();
                }
                // updateRegistration ties local id 0 to this observable and drops the listener on
                // any previously held one, or only unregisters when given null; this is what makes
                // onChangeViewModelValidLastName fire later.
                updateRegistration(0, ViewModelValidLastName);
                if (ViewModelValidLastName != null) {
                    ViewModelValidLastNameGet = ViewModelValidLastName.get();
                }
            }
            if ((dirtyFlags & 0xe0aL) != 0) {
                ObservableBoolean ViewModelValidInput = null;
                ObservableBoolean ViewModelChangedInput = null;
                if (ViewModel != null) {
                    // read ViewModel.validInput
                    ViewModelValidInput = ViewModel.getValidInput();
                    // read ViewModel.changedInput
                    ViewModelChangedInput = ViewModel.getChangedInput();
                }
                // validInput and changedInput are registered together because the save button
                // depends on both; their ids 1 and 3 match the cases in onFieldChange.
                updateRegistration(1, ViewModelValidInput);
                updateRegistration(3, ViewModelChangedInput);
                // Saving is allowed only when both flags are true, and a missing observable counts
                // as false; for example validInput true with changedInput false gives false, so an
                // unchanged valid form cannot be saved.
                editBillingLoadingButtonEnabledViewModelValidInputViewModelChangedInput =
                        (ViewModelValidInput != null ? ViewModelValidInput.get() : false)
                        & (ViewModelChangedInput != null ? ViewModelChangedInput.get() : false);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean ViewModelValidPhoneNumber = null;
                if (ViewModel != null) {
                    // read ViewModel.validPhoneNumber
                    ViewModelValidPhoneNumber = ViewModel.getValidPhoneNumber();
                }
                updateRegistration(2, ViewModelValidPhoneNumber);
                if (ViewModelValidPhoneNumber != null) {
                    ViewModelValidPhoneNumberGet = ViewModelValidPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean ViewModelValidPostalCode = null;
                if (ViewModel != null) {
                    // read ViewModel.validPostalCode
                    ViewModelValidPostalCode = ViewModel.getValidPostalCode();
                }
                updateRegistration(4, ViewModelValidPostalCode);
                if (ViewModelValidPostalCode != null) {
                    ViewModelValidPostalCodeGet = ViewModelValidPostalCode.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean ViewModelValidCountry = null;
                if (ViewModel != null) {
                    // read ViewModel.validCountry
                    ViewModelValidCountry = ViewModel.getValidCountry();
                }
                updateRegistration(5, ViewModelValidCountry);
                if (ViewModelValidCountry != null) {
                    ViewModelValidCountryGet = ViewModelValidCountry.get();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= ViewModelValidCountryGet ? 0x2000L : 0x1000L;
                }
                // read ViewModel.validCountry ? View.GONE : View.VISIBLE
                ViewModelValidCountryViewGONEViewVISIBLE = ViewModelValidCountryGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean ViewModelValidCity = null;
                if (ViewModel != null) {
                    // read ViewModel.validCity
                    ViewModelValidCity = ViewModel.getValidCity();
                }
                updateRegistration(6, ViewModelValidCity);
                if (ViewModelValidCity != null) {
                    ViewModelValidCityGet = ViewModelValidCity.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean ViewModelValidStreet = null;
                if (ViewModel != null) {
                    // read ViewModel.validStreet
                    ViewModelValidStreet = ViewModel.getValidStreet();
                }
                updateRegistration(7, ViewModelValidStreet);
                if (ViewModelValidStreet != null) {
                    ViewModelValidStreetGet = ViewModelValidStreet.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean ViewModelValidFirstName = null;
                if (ViewModel != null) {
                    // read ViewModel.validFirstName
                    ViewModelValidFirstName = ViewModel.getValidFirstName();
                }
                updateRegistration(8, ViewModelValidFirstName);
                if (ViewModelValidFirstName != null) {
                    ViewModelValidFirstNameGet = ViewModelValidFirstName.get();
                }
            }
        }

        // setEnabled runs for view-model and flag changes but not for a handler-only change, since
        // 0xc0a lacks 0x200 and the enabled value depends only on the view model.
        if ((dirtyFlags & 0xc0aL) != 0) {
            this.editBillingLoadingButton.setEnabled(editBillingLoadingButtonEnabledViewModelValidInputViewModelChangedInput);
        }
        if ((dirtyFlags & 0xe0aL) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and makes the button clickable only
            // when the same enabled value is true, so a disabled button also stops taking clicks.
            ViewBindingAdapter.setOnClick(this.editBillingLoadingButton, HandlerOnSaveClickAndroidViewViewOnClickListener, editBillingLoadingButtonEnabledViewModelValidInputViewModelChangedInput);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Each check mark receives its own observable's value under its own mask, so one
            // field's change touches only that field's view.
            CustomBindingsKt.addCheckMark(this.editBillingTextViewCity, ViewModelValidCityGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // Only onTextChanged is forwarded; the before and after callbacks and inverse
                // binding are left null. All six text fields share one listener, and the handler
                // receives the text and offsets but not which field changed.
                TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The country view gets the click listener instead of a text watcher.
            this.editBillingTextViewCountry.setOnClickListener(HandlerOnChangeCountryClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editBillingTextViewStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)HandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The country check mark and the icon's visibility both come from validCountry in the
            // same block, so they update together.
            CustomBindingsKt.addCheckMark(this.editBillingTextViewCountry, ViewModelValidCountryGet);
            this.mboundView7.setVisibility(ViewModelValidCountryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            CustomBindingsKt.addCheckMark(this.editBillingTextViewFirstName, ViewModelValidFirstNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CustomBindingsKt.addCheckMark(this.editBillingTextViewLastName, ViewModelValidLastNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CustomBindingsKt.addCheckMark(this.editBillingTextViewPhoneNumber, ViewModelValidPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            CustomBindingsKt.addCheckMark(this.editBillingTextViewPostCode, ViewModelValidPostalCodeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            CustomBindingsKt.addCheckMark(this.editBillingTextViewStreet, ViewModelValidStreetGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value;
        /**
         * Returns null for a null handler so the result can go straight to a view as no listener;
         * otherwise it stores the handler and returns this.
         */
        public OnTextChangedImpl setValue(com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text,int start,int before,int count) {
            // Forwards each text change unchanged to the handler that setValue last stored.
            this.value.onTextChanged(text, start, before, count); 
        }
    }
    /**
     * Same pattern as OnTextChangedImpl, for the save button's clicks.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value;
        public OnClickListenerImpl setValue(com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Save button clicks reach the handler's onSaveClick with the clicked view.
            this.value.onSaveClick(view); 
        }
    }
    /**
     * Same pattern again, for clicks on the country view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Country view clicks reach the handler's onChangeCountryClick.
            this.value.onChangeCountryClick(view); 
        }
    }

}
