/*
 * Binds the ski-day fragment layout to its SkidayFragmentViewModel so that a progress card shows
 * while the view model's state reports loading. Setting the view model, invalidating everything,
 * or a change in the observed state LiveData each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, reads
 * viewModel.state.getValue().isLoading() through a null-checked chain, and sets the card's
 * visibility. The LiveData is registered again on every pass, so replacing the view model moves
 * observation to the new state object.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class FragmentSkidayBindingImpl extends FragmentSkidayBinding {

    /**
     * No included sub-layouts in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, mapped to slots 2 to 4 of the bindings array;
     * slots 0 (root) and 1 (progress card) are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graphView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentSkidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 5 slots, the highest slot (4) plus one,
        // indexed as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSkidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for viewModel.state.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags that were used to locate these views, now that they are mapped.
        this.cardViewProgressBar.setTag(null);
        this.constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 on its own falls inside the 0x7 mask in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, even one raised after the last pass began, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so the next pass re-reads state from the new
            // object and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; no other id is
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all), the way LiveData reports, marks the state dirty;
        // returning true asks for a rebind, and false means nothing relevant changed.
        if (fieldId == BR._all) {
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
        // Snapshot and reset under the lock, so bits raised by another thread during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel.State> viewModelState = null;
        int viewModelStateIsLoadingViewVISIBLEViewGONE = 0;
        cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateIsLoading = false;
        cc.belbero.skilineuikit.screens.skiday.SkidayFragmentViewModel viewModel = mViewModel;

        // Any of the three bits forces a recompute, since all of them feed the same loading
        // expression.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, state, value and isLoading stay null or false, so the card
                // ends up GONE.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null; passing null drops the registration on a
                // previous state LiveData.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().isLoading()
                    viewModelStateIsLoading = viewModelStateGetValue.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.state.getValue().isLoading() ? View.VISIBLE : View.GONE
                viewModelStateIsLoadingViewVISIBLEViewGONE = ((viewModelStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a state value whose isLoading() is true gives View.VISIBLE and the card shows;
        // false, or a null anywhere in the chain, gives View.GONE, which also takes the card out
        // of the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardViewProgressBar.setVisibility(viewModelStateIsLoadingViewVISIBLEViewGONE);
        }
    }
}
