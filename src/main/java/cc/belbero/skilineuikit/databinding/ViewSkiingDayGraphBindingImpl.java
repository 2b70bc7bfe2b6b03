/*
 * Concrete binding for the skiing-day graph layout that only collects view references. It locates
 * 25 views in one pass over the tree, observes nothing, and writes no data into any view.
 * setViewModel stores the model without setting a dirty flag, notifying or requesting a rebind.
 * executeBindings only clears the flags, so the model is readable through getViewModel but does
 * not reach the views from here. mDirtyFlags still drives hasPendingBindings: invalidateAll sets
 * it to 0x2, and executeBindings sets it back to zero.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewSkiingDayGraphBindingImpl extends ViewSkiingDayGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 24 view ids to slots 1 to 24. Slot 0 is the root, which mapBindings fills without an id
     * entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_top, 1);
        sViewsWithIds.put(R.id.guideline_5, 2);
        sViewsWithIds.put(R.id.guideline_4, 3);
        sViewsWithIds.put(R.id.guideline_3, 4);
        sViewsWithIds.put(R.id.guideline_2, 5);
        sViewsWithIds.put(R.id.guideline_1, 6);
        sViewsWithIds.put(R.id.line_chart, 7);
        sViewsWithIds.put(R.id.constraint_layout_heights, 8);
        sViewsWithIds.put(R.id.guideline_end_5, 9);
        sViewsWithIds.put(R.id.text_view_height_5, 10);
        sViewsWithIds.put(R.id.text_view_height_4, 11);
        sViewsWithIds.put(R.id.text_view_height_3, 12);
        sViewsWithIds.put(R.id.text_view_height_2, 13);
        sViewsWithIds.put(R.id.text_view_height_1, 14);
        sViewsWithIds.put(R.id.guideline_end_4, 15);
        sViewsWithIds.put(R.id.guideline_end_3, 16);
        sViewsWithIds.put(R.id.guideline_end_2, 17);
        sViewsWithIds.put(R.id.guideline_end_1, 18);
        sViewsWithIds.put(R.id.linear_layout_times, 19);
        sViewsWithIds.put(R.id.text_view_day_start, 20);
        sViewsWithIds.put(R.id.text_view_day_middle, 21);
        sViewsWithIds.put(R.id.text_view_day_end, 22);
        sViewsWithIds.put(R.id.frame_layout_triangle, 23);
        sViewsWithIds.put(R.id.view_triangle, 24);
    }
    /**
     * The root ConstraintLayout from slot 0. The abstract binding has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSkiingDayGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots: the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewSkiingDayGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData or observable is ever registered. The
        // argument order must match the superclass constructor, whose slot numbers do not run in
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings, since
        // setViewModel never sets a flag.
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
        // Only the viewModel id is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel ViewModel) {
        // Stores the model only. It sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
