/*
 * Concrete binding for the story-list layout that only locates views. It maps four views with ids
 * into the bindings array and hands them to the parent, and its binding pass never writes to a
 * view. Its dirty flag only records whether invalidateAll has been followed by executeBindings.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationwidgetsui.views.StoryEmptyView;

public class FragmentStoryListBindingImpl extends FragmentStoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–4 are found by id. Slot 0 is the root, found by its binding tag, so the array
        // has 5 entries.
        sViewsWithIds.put(R.id.layout_container_story_filter, 1);
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.view_story_empty, 4);
    }

    public FragmentStoryListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentStoryListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // A local field count of 0 means nothing is observed. recyclerView comes from slot 3 and
        // viewSeparator from slot 2, matching the id map above.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1], (RecyclerView) bindings[3], (View) bindings[2], (StoryEmptyView) bindings[4]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has no blocks to choose between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
        // With no observed fields, there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
