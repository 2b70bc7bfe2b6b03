/*
 * Keeps the product list's title text and the visibility of the filter container, search view and
 * title in step with the view model's header LiveData. setViewModel and header changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers the header as local field 0, and reads title, showFilters and showSearch from the
 * header's current value. A null model, header or header value leaves the title null and both
 * flags false, so the filter container, search view and title are all set to GONE. Bits from 0x8
 * upward exist only in the local copy of the mask.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewProductListBindingImpl extends ViewProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are not listed: those four views (root, title, search view, filter
        // container) are the ones whose tags the constructor clears after mapBindings has placed
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_list_recycler_view, 4);
        sViewsWithIds.put(R.id.show_map_container, 5);
        sViewsWithIds.put(R.id.show_map_button_layout, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.text_map, 8);
        sViewsWithIds.put(R.id.show_more_container, 9);
        sViewsWithIds.put(R.id.show_more_button_layout, 10);
        sViewsWithIds.put(R.id.icon_more, 11);
        sViewsWithIds.put(R.id.text_more, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: viewModel.header changed, 0x2: viewModel changed, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the header LiveData is observed, under local id 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.filterContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, the views keep the values they
        // were inflated with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every 0x7 check in
                // executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewModel ViewModel) {
        // The field is written outside the lock; only the mask is guarded, and executeBindings
        // reads mViewModel after taking the mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header LiveData registered in executeBindings; any other id returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewHeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewHeader> ViewModelHeader, int fieldId) {
        // LiveData changes are reported with BR._all; returning true makes the base class request
        // a rebind for the 0x1 bit just set.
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
        synchronized(this) {
            // Copy then clear under the lock, so a change that arrives during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewHeader> viewModelHeader = null;
        com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle = null;
        int viewModelShowSearchViewVISIBLEViewModelShowSearchViewGONE = 0;
        boolean viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNull = false;
        boolean viewModelShowFilters = false;
        com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewHeader viewModelHeaderGetValue = null;
        int viewModelShowFiltersViewVISIBLEViewModelShowFiltersViewGONE = 0;
        boolean viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitleIsEmpty = false;
        boolean viewModelHeaderTitleNullOrEmpty = false;
        boolean viewModelShowSearch = false;

        // Any of the three bits in 0x7 (header, model, invalidate-all) recomputes every value,
        // because each value depends on the whole chain model to header to value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                // Runs on every pass, with null when there is no header, so observation follows
                // whatever header object the current model returns.
                updateLiveDataRegistration(0, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }


                // A null value leaves the title null and both flags false, which hides all three
                // views below.
                if (viewModelHeaderGetValue != null) {
                    // read viewModel.header.getValue().title
                    viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle = viewModelHeaderGetValue.getTitle();
                    // read viewModel.header.getValue().showFilters
                    viewModelShowFilters = viewModelHeaderGetValue.getShowFilters();
                    // read viewModel.header.getValue().showSearch
                    viewModelShowSearch = viewModelHeaderGetValue.getShowSearch();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowFilters) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowSearch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.header.getValue().title) == (null)
                viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNull = (viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle) == (null);
                // read (viewModel.showFilters) ? (View.VISIBLE) : (View.GONE)
                viewModelShowFiltersViewVISIBLEViewModelShowFiltersViewGONE = ((viewModelShowFilters) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.showSearch) ? (View.VISIBLE) : (View.GONE)
                viewModelShowSearchViewVISIBLEViewModelShowSearchViewGONE = ((viewModelShowSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Branches on whether the title is null: 0x200 marks a non-null title, the only case
            // in which isEmpty may be called.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Guards isEmpty: a title of "" sets 0x200, isEmpty is true and the title becomes GONE; a
        // title of "Ski" stays VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle != null) {
                    // read viewModel.header.getValue().title.isEmpty()
                    viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitleIsEmpty = viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle.isEmpty();
                }
        }

        // Stays 0 (View.VISIBLE) only when no 0x7 bit was set, and in that case no view is
        // written.
        int titleAndroidVISIBILITYGoneAndroidVISIBILITYVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read (viewModel.header.getValue().title) == (null) ? (true) : (viewModel.header.getValue().title.isEmpty())
                viewModelHeaderTitleNullOrEmpty = ((viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNull) ? (true) : (viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitleIsEmpty));
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelHeaderTitleNullOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // a missing or empty title hides the title view
                titleAndroidVISIBILITYGoneAndroidVISIBILITYVisible = ((viewModelHeaderTitleNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when a 0x7 bit was set; a pass with an empty mask leaves them
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.filterContainer.setVisibility(viewModelShowFiltersViewVISIBLEViewModelShowFiltersViewGONE);
            this.searchView.setVisibility(viewModelShowSearchViewVISIBLEViewModelShowSearchViewGONE);
            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelHeaderInvDataU2ExpandTitleJavaLangObjectNullViewModelHeaderTitle);
            this.title.setVisibility(titleAndroidVISIBILITYGoneAndroidVISIBILITYVisible);
        }
    }
}
