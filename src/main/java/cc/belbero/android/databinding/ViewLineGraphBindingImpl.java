/*
 * Binds a line graph header. The view model's timeMode picks the last bindMargin value for one
 * separator, and its LiveData state supplies the formatted minimum and maximum heights shown in
 * two text views. The state LiveData is the one observed field, at local id 0: a change to it sets
 * bit 0x1 through onFieldChange, while setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings re-reads timeMode and the margin only for 0x2 or 0x4, but refreshes the texts
 * and re-registers the LiveData for any of the three bits.
 */
package cc.belbero.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewLineGraphBindingImpl extends ViewLineGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id into slots 4 to 9. Only the four tagged views in slots 0 to 3
        // have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondSeparator, 4);
        sViewsWithIds.put(R.id.fourthSeparator, 5);
        sViewsWithIds.put(R.id.firstSeparator, 6);
        sViewsWithIds.put(R.id.thirdSeparator, 7);
        sViewsWithIds.put(R.id.lineChart, 8);
        sViewsWithIds.put(R.id.viewTriangle, 9);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x4. Bit 0x1 marks a state change, 0x2 a
     * new view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ViewLineGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLineGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 tells the parent that one observable field is tracked: the state LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.constraintLayout.setTag(null);
        this.fifthSeparator.setTag(null);
        this.textViewMaxHeight.setTag(null);
        this.textViewMinHeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 53 is accepted; anything else returns false.
        if (53 == variableId) {
            setViewModel((cc.belbero.android.screens.feed.LineGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.android.screens.feed.LineGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot passed to updateLiveDataRegistration, so every callback
                // for it comes from the state LiveData.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.feed.LineGraphViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.feed.LineGraphViewModel.State> ViewModelState, int fieldId) {
        // fieldId 0 means the whole value changed. Marking 0x1 and returning true asks for a
        // rebind that touches only the text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.feed.LineGraphViewModel viewModel = mViewModel;
        java.lang.String viewModelStateMinMetersFormatted = null;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.feed.LineGraphViewModel.State> viewModelState = null;
        cc.belbero.android.screens.feed.LineGraphViewModel.State viewModelStateValue = null;
        float fifthSeparatorMarginViewModelTimeMode = 0f;
        java.lang.String viewModelStateMaxMetersFormatted = null;
        boolean viewModelTimeMode = false;

        // Example: a state update alone gives 0x1. This block runs but the inner 0x6 block is
        // skipped, so timeMode and the margin stay as they were and only the two texts are
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            // timeMode true picks standardMarginParent and false picks the zero dimension. A null
            // view model counts as false.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeMode
                        viewModelTimeMode = viewModel.getTimeMode();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelTimeMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.timeMode ? @dimen/standardMarginParent : @dimen/zero
                    fifthSeparatorMarginViewModelTimeMode = fifthSeparator.getResources().getDimension(viewModelTimeMode ? R.dimen.standardMarginParent : R.dimen.zero);
            }
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Re-registers on every pass, moving the observer to the current view model's
            // LiveData; a null value drops the observation. LiveData is observed only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // A null view model, LiveData or value leaves both texts null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().minMetersFormatted
                    viewModelStateMinMetersFormatted = viewModelStateValue.getMinMetersFormatted();
                    // read viewModel.state.getValue().maxMetersFormatted
                    viewModelStateMaxMetersFormatted = viewModelStateValue.getMaxMetersFormatted();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cc.belbero.android.extensions.CustomBindingAdaptersKt.bindMargin(this.fifthSeparator, 0.0f, 0.0f, 0.0f, fifthSeparatorMarginViewModelTimeMode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxHeight, viewModelStateMaxMetersFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinHeight, viewModelStateMinMetersFormatted);
        }
    }
}
