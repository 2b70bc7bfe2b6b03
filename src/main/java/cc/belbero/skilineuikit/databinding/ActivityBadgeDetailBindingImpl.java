/*
 * Binds BadgeDetailViewModel's state and isLoading LiveData to the badge detail views.
 * setViewModel, LiveData changes arriving through onFieldChange, and invalidateAll each set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Its calls to updateLiveDataRegistration
 * keep local fields 0 and 1 observing whatever LiveData the current view model returns, so
 * swapping the view model also swaps the observed sources. The title and subtitle come from the
 * state value, and the progress card's visibility comes from isLoading.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ActivityBadgeDetailBindingImpl extends ActivityBadgeDetailBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 (the
        // root, title, subtitle and progress card) are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree from root and fills 8 slots, one more than the highest index (7)
     * in sViewsWithIds.
     */
    public ActivityBadgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0, the state LiveData, and 1, the isLoading LiveData.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags on the views that mapBindings found by tag, records this binding on the
        // root, and then schedules the first full bind.
        this.cardViewProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns flag 0x8 alone instead of OR-ing it in. That bit lies inside both the state mask 0xd
     * and the loading mask 0xe, so the next executeBindings refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting, for example after setViewModel and before the
     * scheduled rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller that this layout has no
     * such variable. A value of the wrong type under BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData and
     * re-registers both observers. Null is accepted: executeBindings then registers null for both
     * fields and falls back to empty text and hidden views.
     */
    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for state and 1 for
     * isLoading. Returning true tells the base class that a rebind is needed, and any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the state as dirty (bit 0x1). Any other field id returns false and leaves
     * the views alone.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and resets the bits under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost. For example, an isLoading change alone
     * gives 0x2: 0x2 & 0xd is 0, so the title and subtitle are left alone, while 0x2 & 0xe is 2,
     * so only the card's visibility is updated. setViewModel gives 0x4, which hits both masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateName = null;
        java.lang.String viewModelStateCompletionDate = null;
        boolean viewModelStateIsCompleted = false;
        int viewModelStateIsCompletedViewVISIBLEViewGONE = 0;
        cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel.State> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works against a single view model.
        cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Entered on a state change (0x1), a new view model (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registers even when viewModelState is null, which stops observing the state
                    // of a previous view model.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // With no view model, no state or a null value, the name and date stay null
                    // and isCompleted stays false. The title and subtitle are then cleared and the
                    // subtitle is hidden.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().name
                        viewModelStateName = viewModelStateGetValue.getName();
                        // read viewModel.state.getValue().completionDate
                        viewModelStateCompletionDate = viewModelStateGetValue.getCompletionDate();
                        // read viewModel.state.getValue().isCompleted
                        viewModelStateIsCompleted = viewModelStateGetValue.isCompleted();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateIsCompleted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.state.getValue().isCompleted ? View.VISIBLE : View.GONE
                    viewModelStateIsCompletedViewVISIBLEViewGONE = ((viewModelStateIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered on a loading change (0x2), a new view model (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // As with field 0, registering null drops the observer of a previous view
                    // model's isLoading.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // A missing LiveData or a null value stays null here, and safeUnbox turns null
                    // into false, so the progress card is then hidden.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.cardViewProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        // The subtitle shows the completion date and is visible only for a completed badge. The
        // title shows the badge name.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, viewModelStateCompletionDate);
            this.textViewSubTitle.setVisibility(viewModelStateIsCompletedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.getValue().isCompleted ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.state.getValue().isCompleted ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
