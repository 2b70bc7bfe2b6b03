/*
 * Concrete binding for a personalization row that copies the row's placeholder text into the title
 * TextView. setViewModel stores the row, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, then
 * rewrites the title when either bit was set. The other views are located and exposed but not
 * bound. hasPendingBindings reports any set bit, and the constructor replaces the all-ones start
 * value with 0x2.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.personalization.PersonalizationViewModel;

public class ItemPersonalizationBindingImpl extends ItemPersonalizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 5; slot 0 is the root, and slot 1, the title, is absent because
        // mapBindings finds it through its binding tag instead.
        sViewsWithIds.put(R.id.personalization_center, 2);
        sViewsWithIds.put(R.id.personalization_text_view_value, 3);
        sViewsWithIds.put(R.id.personalization_image_view_warning, 4);
        sViewsWithIds.put(R.id.personalization_image_view_arrow, 5);
    }

    public ItemPersonalizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the title and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPersonalizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the title at slot 1 is passed fifth, and the
        // arrow at slot 5 is passed third.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Constraints) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the mapping tags of the two views that carried them, the root and the title.
        this.baseRowRoot.setTag(null);
        this.personalizationTextViewTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and leaves mDirtyFlags at 0x2, so the first pass sets
        // the title even if no row is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending row bit 0x1 is dropped; the 0x3 test in
                // executeBindings still rewrites the title from the current row.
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
        // Only BR.viewModel is recognised; any other id returns false to report that nothing was
        // set.
        if (BR.viewModel == variableId) {
            // A non-null value that is not a Row throws ClassCastException here.
            setViewModel((PersonalizationViewModel.Row) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalizationViewModel.Row viewModel) {
        // Stored before the dirty bit is set, so executeBindings, which reads the field after
        // taking the bits, sees the new row.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.viewModel that the row changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPlaceholder = null;
        // Read once into a local so both steps use the same row.
        PersonalizationViewModel.Row viewModel = mViewModel;

        // 0x3 covers both a new row and a full invalidation; after construction the bits are 0x2,
        // and 0x2 & 0x3 is 2, so the title is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a row the placeholder stays null, and the title is set with null text.
                if (viewModel != null) {
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the current text and skips the update when
            // they match.
            TextViewBindingAdapter.setText(this.personalizationTextViewTitle, viewModelPlaceholder);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Row reach the title only after
        // setViewModel or invalidateAll is called again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
