/*
 * Binding for a layout that includes item_not_signed_up and forwards invalidation, pending checks,
 * the lifecycle owner and binding passes to the included binding. sIncludes tells mapBindings that
 * slot 1 is an included layout, so bindings[1] holds an ItemNotSignedUpBinding rather than a view.
 * The constructor registers that binding with setContainedBinding. The binding's own dirty flag
 * 0x1 carries no data; it only marks that a pass is due, and each pass then runs the child's
 * bindings.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public class ViewMyMomentsNotSignedUpBindingImpl extends ViewMyMomentsNotSignedUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 slots. setIncludes(0, ...) records that the view at slot 0 contains the
        // include tagged item_not_signed_up, which is stored in slot 1 and uses layout
        // item_not_signed_up.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_not_signed_up"},
            new int[] {1},
            new int[] {R.layout.item_not_signed_up});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctaSignup, 2);
    }
    // views
    @NonNull
    private final com.meltero.ada.destinationwidgetsui.databinding.ItemNotSignedUpBinding mboundView01;

    public ViewMyMomentsNotSignedUpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root ConstraintLayout (also the field layoutNotSignedUp), 1 is the
        // included binding, and 2 is ctaSignup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMyMomentsNotSignedUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton.CallToActionButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root doubles as layoutNotSignedUp; it was found by tag, so the tag is reset to null.
        this.layoutNotSignedUp.setTag(null);
        this.mboundView01 = (com.meltero.ada.destinationwidgetsui.databinding.ItemNotSignedUpBinding) bindings[1];
        // Registers the included binding as this binding's child.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so both bindings rebind; resetting only the parent's flag
        // would leave the child's views as they were.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flag or the child's bindings are outstanding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared first, then the child's pending bindings run within this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
