/*
 * Concrete binding for the shop debug layout. The constructor maps the inflated hierarchy into a
 * 14-slot array and passes slots 1 to 13 to the superclass as the typed view fields. It keeps the
 * ScrollView root from slot 0, tags the root and schedules a first rebind. Its only state is a
 * dirty flag guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No variables or observed fields are handled.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationprofileui.R;

public class FragmentShopDebugBindingImpl extends FragmentShopDebugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot it fills in the bindings array. The order here must match
        // the cast order in the private constructor; for example, shopDebugEdittextLink goes to
        // slot 9 and is cast to EditText there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopDebugButtonCheckout, 1);
        sViewsWithIds.put(R.id.shopDebugButtonShowLink, 2);
        sViewsWithIds.put(R.id.shopDebugButtonTicketOrderEmbedded, 3);
        sViewsWithIds.put(R.id.shopDebugButtonWebShopAccommodation, 4);
        sViewsWithIds.put(R.id.shopDebugButtonWebShopCourse, 5);
        sViewsWithIds.put(R.id.shopDebugButtonWebShopEquipment, 6);
        sViewsWithIds.put(R.id.shopDebugButtonWebShopPackagetravel, 7);
        sViewsWithIds.put(R.id.shopDebugButtonWebShopSkiPass, 8);
        sViewsWithIds.put(R.id.shopDebugEdittextLink, 9);
        sViewsWithIds.put(R.id.shopDebugStationPicker, 10);
        sViewsWithIds.put(R.id.shopDebugSwitchDisablePayment, 11);
        sViewsWithIds.put(R.id.shopDebugSwitchOrderClearing, 12);
        sViewsWithIds.put(R.id.textViewCookie, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentShopDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root in slot 0 plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShopDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since no observable fields are tracked; a slot holding
        // a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
