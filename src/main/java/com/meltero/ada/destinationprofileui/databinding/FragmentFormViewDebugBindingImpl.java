/*
 * Binds the debug form layout, which has no variables or expressions: it only maps the root
 * FormLayout into formView. Its single dirty bit exists so that the first pass runs once and
 * hasPendingBindings then reports false.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFormViewDebugBindingImpl extends FragmentFormViewDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed since the only view, the FormLayout, is the root at slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentFormViewDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFormViewDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no local id is ever registered for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (com.meltero.ada.destinationbaseui.form.FormLayout) bindings[0]
            );
        this.formView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: it only marks that a pass is still due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the view; clearing the flag under the lock is all a pass
        // does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
