/*
 * Concrete binding for include_statistics_info. The layout declares no variables and no
 * expressions, so binding work is reduced to setting and clearing a dirty flag. A static table
 * gives each child view id a slot number. mapBindings walks the view tree and fills an array by
 * those slots; slot 0 is the root. The private constructor reads slots 1 to 20 by index and passes
 * them to the parent's fields. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings then clears the flag.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.R;

public class IncludeStatisticsInfoBindingImpl extends IncludeStatisticsInfoBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices read in the private constructor. For example,
        // tvLiftDistance is stored at slot 8, and bindings[8] is the argument passed for
        // tvLiftDistance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSkiingDays, 1);
        sViewsWithIds.put(R.id.ivSkiingDayIcon, 2);
        sViewsWithIds.put(R.id.tvSkiingDayLabel, 3);
        sViewsWithIds.put(R.id.tvSkiingDays, 4);
        sViewsWithIds.put(R.id.clLiftDistance, 5);
        sViewsWithIds.put(R.id.ivLiftDistanceIcon, 6);
        sViewsWithIds.put(R.id.tvLiftDistanceDescription, 7);
        sViewsWithIds.put(R.id.tvLiftDistance, 8);
        sViewsWithIds.put(R.id.clVerticalMeters, 9);
        sViewsWithIds.put(R.id.ivVerticalMetersIcon, 10);
        sViewsWithIds.put(R.id.tvVerticalMetersDescription, 11);
        sViewsWithIds.put(R.id.tvVerticalMeters, 12);
        sViewsWithIds.put(R.id.clDownhillDistance, 13);
        sViewsWithIds.put(R.id.ivDownhillDistanceIcon, 14);
        sViewsWithIds.put(R.id.tvDownhillDistanceDescription, 15);
        sViewsWithIds.put(R.id.tvDownhillDistance, 16);
        sViewsWithIds.put(R.id.clLiftRides, 17);
        sViewsWithIds.put(R.id.ivLiftRidesIcon, 18);
        sViewsWithIds.put(R.id.tvLiftRidesDescription, 19);
        sViewsWithIds.put(R.id.tvLiftRides, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used when the concrete class is resolved for a view.
     */
    public IncludeStatisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slots 1 to 20 from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncludeStatisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root is the only view kept here without a parent field, taken from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that only the binding tag set by setRootTag remains on it. That
        // tag lets a later bind on the same root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag makes hasPendingBindings report
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
