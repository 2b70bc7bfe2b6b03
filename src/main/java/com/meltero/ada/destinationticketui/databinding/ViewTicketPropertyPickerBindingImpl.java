/*
 * Concrete picker binding that maps the layout's views into an array once, hands the typed
 * references to the superclass, and tracks pending work in a dirty-flag word. Nothing is bound
 * from variables or observed fields, so executeBindings only clears the flags and setVariable
 * stores nothing.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

public class ViewTicketPropertyPickerBindingImpl extends ViewTicketPropertyPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the root FrameLayout, so seven slots are requested for six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_ticket_property_picker_base_layout, 1);
        sViewsWithIds.put(R.id.base_row_root, 2);
        sViewsWithIds.put(R.id.ticket_property_picker_image_view_icon, 3);
        sViewsWithIds.put(R.id.ticket_property_picker_text_view_title, 4);
        sViewsWithIds.put(R.id.ticket_property_picker_text_view_value, 5);
        sViewsWithIds.put(R.id.ticket_property_error_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ViewTicketPropertyPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the order the superclass constructor declares its parameters: for
     * example, slot 2 becomes baseRowRoot and slot 1 viewTicketPropertyPickerBaseLayout. A local
     * field count of 0 means no observables are tracked.
     */
    private ViewTicketPropertyPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root frame; setRootTag then stores this binding on root so
        // ViewDataBinding can find it again from the view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit marks a rebind as due, and requestRebind schedules executeBindings.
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

    /**
     * Accepts any variableId and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
