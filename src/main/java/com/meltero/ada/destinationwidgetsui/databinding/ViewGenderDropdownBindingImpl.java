/*
 * Connects a dropdown layout that holds three copies of an option layout to their binding objects,
 * and tracks pending work in a bitmask. Construction maps the inflated view tree into a ten-slot
 * array, passes the typed views to the superclass, registers the three option bindings as
 * contained bindings, and then marks everything dirty. Invalidation, pending checks, lifecycle
 * owner and execution each pass through to the three child bindings, so the dropdown and its
 * options rebind together. A change reported by a child sets that child's bit in mDirtyFlags.
 * executeBindings clears the mask and then runs each child's pending bindings.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;

public class ViewGenderDropdownBindingImpl extends ViewGenderDropdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 covers slot 0 for the root, slot 1 for the container, slots 2 to 4 for the
        // included options and slots 5 to 9 for the id-mapped views. It must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Layout index 1, the container later read from bindings[1], includes view_gender_option
        // three times into slots 2, 3 and 4. The three arrays are parallel and must keep the same
        // length.
        sIncludes.setIncludes(1, 
            new String[] {"view_gender_option", "view_gender_option", "view_gender_option"},
            new int[] {2, 3, 4},
            new int[] {com.meltero.ada.destinationwidgetsui.R.layout.view_gender_option,
                com.meltero.ada.destinationwidgetsui.R.layout.view_gender_option,
                com.meltero.ada.destinationwidgetsui.R.layout.view_gender_option});
        // Fixes each id to a slot from 5 to 9 so that mapBindings puts those views where the
        // private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltero.ada.destinationwidgetsui.R.id.selected_gender, 5);
        sViewsWithIds.put(com.meltero.ada.destinationwidgetsui.R.id.selected_gender_icon, 6);
        sViewsWithIds.put(com.meltero.ada.destinationwidgetsui.R.id.selected_gender_text, 7);
        sViewsWithIds.put(com.meltero.ada.destinationwidgetsui.R.id.chevron, 8);
        sViewsWithIds.put(com.meltero.ada.destinationwidgetsui.R.id.checked, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewGenderDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using both static tables and returns the filled ten-element
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGenderDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per option binding, matching ids 0 to
        // 2 in onFieldChange. The casts follow the superclass parameter order, not slot order:
        // slot 9 comes first and slot 2 comes fourth.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Sets every bit so the binding counts as pending until invalidateAll narrows the mask.
        this.mDirtyFlags = -1L;
        // Links each option binding to this one as its container, so the children are treated as
        // part of this binding.
        setContainedBinding(this.genderFemale);
        setContainedBinding(this.genderMale);
        setContainedBinding(this.genderSecret);
        // Clears the tag that layout processing left on these views, which frees them for other
        // use.
        this.genderSelectionContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the layout's own bit. Assigning it, rather than OR-ing it in,
                // drops any child bits because everything rebinds anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock, so only this object's mask is guarded by
        // it.
        genderMale.invalidateAll();
        genderFemale.invalidateAll();
        genderSecret.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each child in turn, so the result is true if
        // anything anywhere is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genderMale.hasPendingBindings()) {
            return true;
        }
        if (genderFemale.hasPendingBindings()) {
            return true;
        }
        if (genderSecret.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every option binding so their lifecycle-aware observation
        // follows this one.
        super.setLifecycleOwner(lifecycleOwner);
        genderMale.setLifecycleOwner(lifecycleOwner);
        genderFemale.setLifecycleOwner(lifecycleOwner);
        genderSecret.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to female, 1 to secret and 2 to male, which is not the slot order. Any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGenderFemale((com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) object, fieldId);
            case 1 :
                return onChangeGenderSecret((com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) object, fieldId);
            case 2 :
                return onChangeGenderMale((com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenderFemale(com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding GenderFemale, int fieldId) {
        // Only BR._all, meaning the whole child changed, counts. Example: female reports _all, so
        // the mask becomes mask | 0x1 and the method returns true. Any other field id leaves the
        // mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderSecret(com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding GenderSecret, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderMale(com.meltero.ada.destinationwidgetsui.databinding.ViewGenderOptionBinding GenderMale, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so running each child's pending bindings is
        // all the work there is.
        executeBindingsOn(genderMale);
        executeBindingsOn(genderFemale);
        executeBindingsOn(genderSecret);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genderFemale
        flag 1 (0x2L): genderSecret
        flag 2 (0x4L): genderMale
        flag 3 (0x8L): null
    flag mapping end*/
}
