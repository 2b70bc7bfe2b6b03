/*
 * Concrete terms binding with a two-bit dirty set: one bit for the agreement value and one for a
 * full refresh. setAgreeTac stores the value, sets its bit under the lock, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the bits, then sets the switch's checked
 * state from the unboxed value. The constructor calls invalidateAll so the first pass binds the
 * switch even if no value was ever set.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewFormBuilderTermAndConditionBindingImpl extends ViewFormBuilderTermAndConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 (the root layout and the switch) are not listed here, so mapBindings
        // locates them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_builder_tac_title, 2);
        sViewsWithIds.put(R.id.form_builder_tac_card_layout, 3);
        sViewsWithIds.put(R.id.form_builder_tac_content_layout, 4);
    }

    public ViewFormBuilderTermAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 is the root, 1 the switch, and 2 to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFormBuilderTermAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done; setRootTag then marks the root so a
        // later bind on it finds this binding.
        this.formBuilderTacLayout.setTag(null);
        this.formBuilderTacSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is included in the only mask executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id; a non-Boolean value fails the cast.
        if (BR.agreeTac == variableId) {
            setAgreeTac((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeTac(@Nullable Boolean AgreeTac) {
        this.mAgreeTac = AgreeTac;
        // Only the flag update is locked; a concurrent executeBindings either sees this bit now or
        // on its next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreeTac);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock keeps a setter that runs mid-pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreeTac = mAgreeTac;
        boolean agreeTacJavaLangBooleanFalse = false;

        // 0x3 covers both bits, so either setAgreeTac (0x1) or invalidateAll (0x2) triggers the
        // update; null unboxes to false, leaving the switch unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

                // read agreeTac
                agreeTacJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(agreeTac);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.formBuilderTacSwitch, agreeTacJavaLangBooleanFalse);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreeTac
        flag 1 (0x2L): null
    flag mapping end*/
}
