/*
 * Binds the map filter content screen. The screen has a root RelativeLayout, a header holding two
 * included layouts (an empty-state view and an error banner), a title, a recycler view, a back
 * button, a search view, a fragment container and a separator. Setting a view model marks a dirty
 * bit and schedules a rebind. executeBindings then reads the view model's title LiveData, observes
 * it in local field slot 0 and writes its current value into the title. Each pass also runs the
 * two included bindings, and invalidation, pending checks and lifecycle owners are forwarded to
 * them as well.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationmap.BR;
import com.meltero.ada.destinationmap.R;

public class FragmentMapFilterContentBindingImpl extends FragmentMapFilterContentBinding {

    /**
     * Sized for the 10 binding slots. View slot 1, the header, hosts the two included layouts,
     * whose bindings land in slot 3 (empty view) and slot 4 (error view).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_map_content_empty", "item_generic_error_top"},
            new int[] {3, 4},
            new int[] {com.meltero.ada.destinationwidgetsui.R.layout.view_map_content_empty,
                com.meltero.ada.destinationwidgetsui.R.layout.item_generic_error_top});
        // These views are found by id rather than by tag. They map to slots 5 to 9, which the
        // private constructor casts to the recycler view, back button, search view, fragment
        // container and separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_recycler_view, 5);
        sViewsWithIds.put(R.id.fab_back, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.filter_menu_fragment_container, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMapFilterContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapFilterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Marks both included bindings as contained in this one, so they are tied to this binding
        // rather than standing alone.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        // Clears the tags that mapBindings used to locate these tagged views.
        this.headerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty mask with flag 4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside the 0x19 mask in executeBindings, so a full
                // invalidation re-reads the title even when the view model has not changed.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty flags or if either included binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is a variable of this layout. Any other id returns false, so the caller
        // knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationmap.content.filter.MapFilterContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationmap.content.filter.MapFilterContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 3. OR-ing keeps any other pending flags, so one rebind handles all of them
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the title LiveData registered in executeBindings. Ids 1 and 2 belong to
        // the empty and error bindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties flag 0. Any other property id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving mid-pass then sets fresh
        // flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationmap.content.filter.MapFilterContentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x19 combines flag 0 (title LiveData changed), flag 3 (view model replaced) and flag 4
        // (full invalidation). A change only in an included binding (0x2 or 0x4) skips the title
        // work.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 observation to the current LiveData, or drops it when there is
                // no view model. Later title emissions then arrive in onChangeViewModelTitle.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // If the view model is null or the LiveData holds no value, the title receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // The included bindings run on every pass, whatever this binding's own flags say.
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
