/*
 * Concrete binding for the business-hours fragment layout. The public constructor has mapBindings
 * walk the view tree into a four-slot array. The private constructor passes the icon, RecyclerView
 * and title to the superclass, and a single dirty bit tracks pending rebinds. With no bound
 * variables or observed fields, executeBindings only clears that bit.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public class FragmentBusinessHoursBindingImpl extends FragmentBusinessHoursBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 map the icon, title and recycler_view IDs; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessHoursBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are read in the superclass parameter order icon, recyclerView, title, so
        // slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Dropping the layout tag and setting the root tag lets the runtime later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means no pending bindings, which is all hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
