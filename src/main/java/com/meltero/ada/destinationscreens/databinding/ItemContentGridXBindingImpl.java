/*
 * Concrete binding for the grid section. It finds four views, three exposed by the base class plus
 * a private root layout, and sets the title text and the show-all button's visibility from the
 * grid whenever mDirtyFlags has 0x1 or 0x2 set. setGrid and invalidateAll only set bits and
 * request a rebind, and executeBindings does the work later under the object lock. Properties of a
 * grid already set are not observed.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel;

public class ItemContentGridXBindingImpl extends ItemContentGridXBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding tag, so the scan finds it by id and places it
        // in slot 3.
        sViewsWithIds.put(R.id.rv_content_grid_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemContentGridXBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the title, 2 the show-all button and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContentGridXBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the base class's field order, which differs from the slot order, so
        // they must be kept matched by hand.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.contentGridShowAll.setTag(null);
        this.contentGridTitle.setTag(null);
        // The root layout is kept only here and is not exposed by the base class; its tag is
        // cleared like the others, but the RecyclerView, found by id, had no tag to clear.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which alone triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the grid id is handled; a wrong value type throws ClassCastException, and other ids
        // return false.
        if (BR.grid == variableId) {
            setGrid((ContentViewModel.Grid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrid(@Nullable ContentViewModel.Grid Grid) {
        this.mGrid = Grid;
        synchronized(this) {
            // Sets the grid bit under the same lock executeBindings uses, so a set racing a rebind
            // is never dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock; anything set after this point marks the mask again
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gridShowSeeAllViewVISIBLEViewGONE = 0;
        java.lang.String gridTitle = null;
        boolean gridShowSeeAll = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxToBooleangridShowSeeAll = false;
        ContentViewModel.Grid grid = mGrid;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null grid leaves the title null and showSeeAll false, so the button's
                // visibility resolves to GONE.
                if (grid != null) {
                    // read grid.title
                    gridTitle = grid.getTitle();
                    // read grid.showSeeAll
                    gridShowSeeAll = grid.getShowSeeAll();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(gridShowSeeAll) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(grid.showSeeAll)
                androidxDatabindingViewDataBindingSafeUnboxToBooleangridShowSeeAll = androidx.databinding.ViewDataBinding.safeUnbox(gridShowSeeAll);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(grid.showSeeAll)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            gridShowSeeAllViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxToBooleangridShowSeeAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showSeeAll true sets the button VISIBLE, and false sets it GONE; the title
            // goes through asyncText.
            this.contentGridShowAll.setVisibility(gridShowSeeAllViewVISIBLEViewGONE);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.asyncText(this.contentGridTitle, gridTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): grid
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(grid.showSeeAll) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(grid.showSeeAll) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
