/*
 * Implements the fragment_map_content binding: maps the inflated views into an eight-slot array,
 * wires the two included sub-bindings, and keeps the separator's visibility in step with the view
 * model's menu item list. Changes are recorded as bits in mDirtyFlags under the instance lock;
 * setViewModel, sub-binding changes and LiveData updates set bits and request a rebind.
 * executeBindings then snapshots and clears the flags, recomputes, and forwards execution to the
 * included bindings. The separator is visible only when the menu list is non-null and non-empty.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltero.ada.destinationmap.BR;
import com.meltero.ada.destinationmap.R;

public class FragmentMapContentBindingImpl extends FragmentMapContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: setIncludes(1, ...) places the two included layouts under the view at index
        // 1, the header, and stores their bindings in slots 3 and 4, which the constructor casts
        // to emptyView and errorView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_map_content_empty", "item_generic_error_top"},
            new int[] {3, 4},
            new int[] {com.meltero.ada.destinationwidgetsui.R.layout.view_map_content_empty,
                com.meltero.ada.destinationwidgetsui.R.layout.item_generic_error_top});
        // Views found by ID go into slots 5, 6 and 7, which become the content list, menu list and
        // SearchView; slot 0 is the root RelativeLayout and slot 2 the separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_recycler_view, 5);
        sViewsWithIds.put(R.id.menu_recycler_view, 6);
        sViewsWithIds.put(R.id.search_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMapContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the 8-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMapContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        // The views captured from the mapped array have their tags cleared once they are held.
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces the first pass to compute everything, since no flag from a real change is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit; it lies inside the 0x1c mask, so the next
                // pass recomputes the separator, and both includes are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding still has work.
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
        // Only BR.viewModel is accepted; returning false for any other ID tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationmap.content.MapContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationmap.content.MapContentViewModel ViewModel) {
        // The model is stored before bit 0x8 is raised, so a pass that sees the bit reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts get the same lifecycle owner, so their LiveData observation follows the
        // same lifecycle as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs: 0 is emptyView, 1 is errorView, and 2 is the menu item LiveData
        // registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMapMenuItemViewItems((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationmap.MapMenuItemViewItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.meltero.ada.destinationwidgetsui.databinding.ViewMapContentEmptyBinding EmptyView, int fieldId) {
        // Only a whole-object change marks the include dirty; any other field ID returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMenuItemViewItems(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationmap.MapMenuItemViewItem>> ViewModelMapMenuItemViewItems, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during recomputation set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationmap.content.MapContentViewModel viewModel = mViewModel;
        int viewModelMapMenuItemContentGoneViewGONEViewVISIBLE = 0;
        java.util.List<com.meltero.ada.destinationmap.MapMenuItemViewItem> viewModelMapMenuItemViewItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationmap.MapMenuItemViewItem>> viewModelMapMenuItemViewItems = null;
        boolean viewModelMapMenuItemContentGone = false;

        // 0x1c covers the list (0x4), the model (0x8) and a full rebind (0x10); changes to the
        // includes alone (0x1, 0x2) skip the separator work.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mapMenuItemViewItems
                    viewModelMapMenuItemViewItems = viewModel.getMapMenuItemViewItems();
                }
                // Also runs with a null LiveData, so a replaced or cleared model stops being
                // observed instead of triggering rebinds.
                updateLiveDataRegistration(2, viewModelMapMenuItemViewItems);


                if (viewModelMapMenuItemViewItems != null) {
                    // read viewModel.mapMenuItemViewItems.getValue()
                    viewModelMapMenuItemViewItemsGetValue = viewModelMapMenuItemViewItems.getValue();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMapMenuItemViewItemsGetValue == null) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.mapMenuItemViewItems.getValue() == null
                viewModelMapMenuItemContentGone = (viewModelMapMenuItemViewItemsGetValue) == (null);
        }

        if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.mapMenuItemViewItems.getValue().isEmpty()
                    if (viewModelMapMenuItemViewItemsGetValue != null) {
                        viewModelMapMenuItemContentGone = viewModelMapMenuItemViewItemsGetValue.isEmpty();
                    }
        }
        // Worked values: a null list gives true and GONE; an empty list gives isEmpty true and
        // GONE; a list of two items gives false, the null check is false, so VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.mapMenuItemViewItems.getValue() == null ? true : viewModel.mapMenuItemViewItems.getValue().isEmpty()
                viewModelMapMenuItemContentGone = (viewModelMapMenuItemContentGone) ? true : viewModelMapMenuItemViewItemsGetValue == null;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelMapMenuItemContentGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.mapMenuItemViewItems.getValue() == null ? true : viewModel.mapMenuItemViewItems.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelMapMenuItemContentGoneViewGONEViewVISIBLE = ((viewModelMapMenuItemContentGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is set only when a relevant bit was dirty, so include-only passes leave the
        // separator alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.separator.setVisibility(viewModelMapMenuItemContentGoneViewGONEViewVISIBLE);
        }
        // Each included binding then runs its own pending work against its own dirty state.
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
    /* dirty flags:
        0x1L: emptyView
        0x2L: errorView
        0x4L: viewModel.mapMenuItemViewItems
        0x8L: viewModel
        0x10L: rebind everything
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
