/*
 * Fills the item_faq views from the bound FaqItemView and tracks when they must be refreshed. A
 * bit mask guarded by the instance lock records pending work. Bit 0x1 is set when a new item is
 * assigned and bit 0x2 when everything is invalidated. executeBindings takes and clears the mask,
 * then copies the question, the answer and the expanded state into the views. Construction ends by
 * invalidating, so a first binding pass runs even if no item is ever set.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemFaqBindingImpl extends ItemFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: header 1, chevron 2, answer 3.
        // Slots 0 and 4, the root layout and the question text, have no entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapse_header, 1);
        sViewsWithIds.put(R.id.chevron, 2);
        sViewsWithIds.put(R.id.answer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots match indices 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root and the question view are kept privately, with their tags cleared. The three
        // views that have ids go up to the public fields of the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so the all-ones start value of
        // mDirtyFlags is already set here. This call replaces it with 0x2, and the next pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Either bit alone passes
                // the 0x3 test in executeBindings, so the item still gets bound.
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
        // Any other id returns false and leaves the item unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.widget.FaqItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.FaqItemView ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the pass that follows sees the new
            // item. notifyPropertyChanged also tells observers of the viewItem property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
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
            // The mask is read and cleared under the lock. A setter that runs during this pass
            // marks it again and gets its own pass, instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemQuestion = null;
        java.lang.String viewItemAnswer = null;
        boolean viewItemIsExpanded = false;
        int viewItemIsExpandedViewVISIBLEViewGONE = 0;
        float viewItemIsExpandedFloat180fFloat0f = 0f;
        com.meltero.ada.destinationwidgetsui.widget.FaqItemView viewItem = mViewItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null and isExpanded false, so the answer is
                // hidden and the chevron is not rotated. Example: isExpanded true gives
                // View.VISIBLE and 180f, which turns the chevron over; false gives View.GONE and
                // 0f.
                if (viewItem != null) {
                    // read viewItem.question
                    viewItemQuestion = viewItem.getQuestion();
                    // read viewItem.answer
                    viewItemAnswer = viewItem.getAnswer();
                    // read viewItem.isExpanded
                    viewItemIsExpanded = viewItem.isExpanded();
                }
                // read viewItem.isExpanded ? View.VISIBLE : View.GONE
                viewItemIsExpandedViewVISIBLEViewGONE = ((viewItemIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewItem.isExpanded ? 180f : 0f
                viewItemIsExpandedFloat180fFloat0f = ((viewItemIsExpanded) ? (180f) : (0f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, viewItemAnswer);
            // GONE, unlike INVISIBLE, means a collapsed answer takes no space in the layout.
            this.answer.setVisibility(viewItemIsExpandedViewVISIBLEViewGONE);
            this.chevron.setRotation(viewItemIsExpandedFloat180fFloat0f);
            // The question goes to mboundView4, the view in slot 4, which is not exposed publicly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewItemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
