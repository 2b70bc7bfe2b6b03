/*
 * Keeps a DatePicker in step with the day, month and year LiveData of a WizardDateViewModel in
 * both directions. Setting the view model, or a change in any of the three LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, registers the three
 * LiveData again as observed fields 0 to 2, and hands the unboxed date to
 * DatePickerBindingAdapter. User edits flow back two ways: the three inverse listeners write the
 * picker's fields into the LiveData, and skiDate forwards the whole date to the view model's
 * onDateChanged. Each path does nothing while no view model is set.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.DatePickerBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cc.belbero.android.generated.callback.OnDateChangedListener;
import cc.belbero.android.screens.addticket.wizzard.WizardDateViewModel;

public class FragmentWizardDateBindingImpl extends FragmentWizardDateBinding implements OnDateChangedListener.Listener {

    /**
     * Both static tables stay null because this layout has no included layouts and no views
     * located by id alone. mapBindings therefore finds the root and the picker only through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // runtime listeners
    private InverseBindingListener yearChanged = new InverseBindingListener() {
        // Runs when the picker reports a user change and copies the picker's current year into
        // viewModel.year. If the view model or its year LiveData is null, the value is dropped.
        // LiveData.setValue must run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.year.value.get
            //         is viewModel.year.value.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = FragmentWizardDateBindingImpl.this.dpSkiDay.getYear();
            // localize variables for thread safety
            // viewModel.year
            MutableLiveData<Integer> viewModelYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WizardDateViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYear = viewModel.getYear();

                if (viewModelYear != null) {
                    // write viewModel.year.value
                    viewModelYear.setValue((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener monthChanged = new InverseBindingListener() {
        // Same pattern as yearChanged, but for the month. DatePicker.getMonth is zero-based, so
        // January is written as 0 and December as 11, and the month LiveData holds that zero-based
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.value.get
            //         is viewModel.month.value.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = FragmentWizardDateBindingImpl.this.dpSkiDay.getMonth();
            // localize variables for thread safety
            // viewModel.month
            MutableLiveData<Integer> viewModelMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WizardDateViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMonth = viewModel.getMonth();

                if (viewModelMonth != null) {
                    // write viewModel.month.value
                    viewModelMonth.setValue((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener dayChanged = new InverseBindingListener() {
        // Same pattern again for the day of month, which is one-based: the 5th of the month is
        // written as 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.day.value.get
            //         is viewModel.day.value.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = FragmentWizardDateBindingImpl.this.dpSkiDay.getDayOfMonth();
            // localize variables for thread safety
            // viewModel.day
            MutableLiveData<Integer> viewModelDay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WizardDateViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDay = viewModel.getDay();

                if (viewModelDay != null) {
                    // write viewModel.day.value
                    viewModelDay.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 the day LiveData changed, 0x2 year, 0x4 month, 0x8 the view model was
     * replaced, 0x10 full invalidation. It starts with every bit set, and the constructor narrows
     * it to 0x10 through invalidateAll. Every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor with source id 1 and reused on every rebind. Date changes it
     * receives come back to this binding's _internalCallbackOnDateChanged.
     */
    private final DatePicker.OnDateChangedListener skiDate;

    /**
     * mapBindings collects 2 views: index 0 is the ScrollView root and index 1 is the DatePicker.
     */
    public FragmentWizardDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWizardDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one for each LiveData slot 0 to 2 that
        // executeBindings registers.
        super(bindingComponent, root, 3
            , (DatePicker) bindings[1]
            );
        // The binding tags are only needed to find the views during mapping, so they are cleared
        // once the views are held in fields.
        this.dpSkiDay.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        skiDate = new OnDateChangedListener(this, 1);
        // Invalidate all for the variables
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10. Because executeBindings tests the mask 0x1f, this bit
     * alone makes the next pass re-read every value and reset the picker.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the 0x10 left by invalidateAll before the
        // first pass.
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
        // Only variable id 52 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (52 == variableId) {
            setViewModel((WizardDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WizardDateViewModel ViewModel) {
        // The field is assigned before the dirty bit is set so the next executeBindings reads the
        // new model. notifyPropertyChanged then informs observers of this binding, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is day, 1 is
        // year, 2 is month. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDay((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelYear((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMonth((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDay(MutableLiveData<Integer> ViewModelDay, int fieldId) {
        // Only fieldId 0 is treated as a value change. It sets the day bit 0x1; any other id is
        // ignored and returns false.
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
    private boolean onChangeViewModelYear(MutableLiveData<Integer> ViewModelYear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMonth(MutableLiveData<Integer> ViewModelMonth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelDayValue = null;
        Integer viewModelYearValue = null;
        Integer viewModelMonthValue = null;
        WizardDateViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelDay = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMonthValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelYearValue = 0;
        MutableLiveData<Integer> viewModelYear = null;
        MutableLiveData<Integer> viewModelMonth = null;

        // Any bit in 0x1f re-reads all three LiveData, for example 0x8 after setViewModel or only
        // 0x2 after a year change. The work is never narrowed to the field that changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                    // read viewModel.year
                    viewModelYear = viewModel.getYear();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                }
            // Registering each slot again moves observation to the current view model's LiveData.
            // A null argument stops observing that slot, so after setViewModel(null) none of the
            // three is observed.
            updateLiveDataRegistration(0, viewModelDay);
            updateLiveDataRegistration(1, viewModelYear);
            updateLiveDataRegistration(2, viewModelMonth);


                // A null LiveData or a null value leaves its Integer null. safeUnbox then turns
                // that into 0, so an empty view model sends year 0, month 0 and day 0 to the
                // picker.
                if (viewModelDay != null) {
                    // read viewModel.day.value
                    viewModelDayValue = viewModelDay.getValue();
                }
                if (viewModelYear != null) {
                    // read viewModel.year.value
                    viewModelYearValue = viewModelYear.getValue();
                }
                if (viewModelMonth != null) {
                    // read viewModel.month.value
                    viewModelMonthValue = viewModelMonth.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnboxviewModel.month.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelMonthValue = ViewDataBinding.safeUnbox(viewModelMonthValue);
                // read androidx.databinding.ViewDataBinding.safeUnboxviewModel.day.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelDayValue = ViewDataBinding.safeUnbox(viewModelDayValue);
                // read androidx.databinding.ViewDataBinding.safeUnboxviewModel.year.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelYearValue = ViewDataBinding.safeUnbox(viewModelYearValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Passes the unboxed year, month and day together with skiDate and the three inverse
            // listeners. It uses the same 0x1f mask as above, so a view-model swap and a single
            // field change both reach the picker.
            DatePickerBindingAdapter.setListeners(this.dpSkiDay, androidxDatabindingViewDataBindingSafeUnboxViewModelYearValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMonthValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDayValue, skiDate, yearChanged, monthChanged, dayChanged);
        }
    }
    /**
     * Reached through skiDate. The source id is not checked because only that one callback is
     * created here. The picker's year, zero-based month and day of month are passed on to the view
     * model's onDateChanged; nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnDateChanged(int sourceId , DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WizardDateViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
