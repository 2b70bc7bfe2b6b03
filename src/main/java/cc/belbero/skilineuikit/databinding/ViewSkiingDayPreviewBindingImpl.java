/*
 * Binds a SkiingDayPreviewViewModel to a layout with a ConstraintLayout root, a ProgressBar and a
 * SkiingDayGraphView, and sets only the visibility of the last two. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, reads loading and skiingDayGraphViewModel from the view model, and shows or hides the two
 * views. Bit 0x1 means the view model changed and 0x2 means everything is invalid; both pass the
 * same 0x3 mask and lead to the same refresh.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;

public class ViewSkiingDayPreviewBindingImpl extends ViewSkiingDayPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings fills the array from binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ViewSkiingDayPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root ConstraintLayout, 1 the graph
        // view and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSkiingDayPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphView) bindings[1]
            );
        // Clears the tags that marked these views for mapping once the lookup is done.
        this.constraintLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.skiingDayGraphView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the full-invalidation bit 0x2 already
                // covers any pending bits when tested against the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone view model change (0x1), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.views.skiingDay.SkiingDayPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.views.skiingDay.SkiingDayPreviewViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so nothing is observed here. Changes inside the view
        // model show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSkiingDayGraphViewModelViewVISIBLEViewSkiingDayGraphViewModelViewGONE = null;
        boolean viewModelLoading = false;
        cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel viewModelSkiingDayGraphViewModel = null;
        boolean viewModelSkiingDayGraphViewModelNotNull = false;
        java.lang.Integer viewModelLoadingViewVISIBLEViewGONE = null;
        cc.belbero.skilineuikit.views.skiingDay.SkiingDayPreviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, loading stays false and the graph model stays null, so
                // both views end up GONE.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                    // read viewModel.skiingDayGraphViewModel
                    viewModelSkiingDayGraphViewModel = viewModel.getSkiingDayGraphViewModel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoading) {
                        // Records the chosen branch in the local copy of the flags only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.skiingDayGraphViewModel != null
                viewModelSkiingDayGraphViewModelNotNull = (viewModelSkiingDayGraphViewModel) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSkiingDayGraphViewModelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.skiingDayGraphViewModel != null ? View.VISIBLE : View.GONE
                viewModelSkiingDayGraphViewModelViewVISIBLEViewSkiingDayGraphViewModelViewGONE = ((viewModelSkiingDayGraphViewModelNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loading true with a non-null graph model shows both views; loading false with a
        // null graph model hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.skiingDayGraphView.setVisibility(viewModelSkiingDayGraphViewModelViewVISIBLEViewSkiingDayGraphViewModelViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
