/*
 * Binds an accordion row to an AccordionItemView: the heading text, whether the content is shown,
 * the chevron rotation and the visibility of the image card. Nothing is observed, since the local
 * field count is 0 and onFieldChange returns false. Updates therefore arrive only through
 * setViewItem (bit 0x1) or invalidateAll (bit 0x2). executeBindings takes and clears the mask
 * under the lock, derives every value from the item in one pass, then writes the four views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemAccordionBindingImpl extends ItemAccordionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take indices 1 to 7 of the bindings array. Index 0 is the container
        // ConstraintLayout, which is passed last to the superclass.
        sViewsWithIds.put(R.id.accordion_item_content, 1);
        sViewsWithIds.put(R.id.accordion_item_content_text, 2);
        sViewsWithIds.put(R.id.accordion_item_heading_title, 3);
        sViewsWithIds.put(R.id.asset_media_image, 4);
        sViewsWithIds.put(R.id.asset_media_image_card, 5);
        sViewsWithIds.put(R.id.chevron, 6);
        sViewsWithIds.put(R.id.collapse_header, 7);
    }

    public ItemAccordionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccordionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing in this layout is watched for changes and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // itemAccordionContainer is bindings[0], the root of the row.
        this.itemAccordionContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes all four bound properties, even while the item is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 test in executeBindings, so 0x2 alone triggers the
                // full update.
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
        // Only BR.viewItem is recognised, and other ids return false.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.widget.AccordionView.AccordionItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.AccordionView.AccordionItemView ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // 0x1 marks a new item. Later changes inside the same item are not observed, so the
            // row refreshes only when the item is set again or the binding is invalidated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewItem that arrives mid-pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemHeadingTitle = null;
        boolean viewItemIsExpanded = false;
        int viewItemIsExpandedViewVISIBLEViewGONE = 0;
        float viewItemIsExpandedFloat180fFloat0f = 0f;
        int viewItemAssetUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationwidgetsui.widget.AccordionView.AccordionItemView viewItem = mViewItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults apply: the title is null, isExpanded is false, and
                // the image visibility stays 0, which equals View.VISIBLE. So the card shows, the
                // content is GONE and the chevron sits at 0.
                if (viewItem != null) {
                    // read viewItem.headingTitle
                    viewItemHeadingTitle = viewItem.getHeadingTitle();
                    // read viewItem.isExpanded
                    viewItemIsExpanded = viewItem.isExpanded();
                    // read viewItem.assetUrl == null ? View.GONE : View.VISIBLE
                    viewItemAssetUrlJavaLangObjectNullViewGONEViewVISIBLE = ((viewItem.getAssetUrl() == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read viewItem.isExpanded ? View.VISIBLE : View.GONE
                viewItemIsExpandedViewVISIBLEViewGONE = ((viewItemIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewItem.isExpanded ? 180f : 0f
                viewItemIsExpandedFloat180fFloat0f = ((viewItemIsExpanded) ? (180f) : (0f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.accordionItemContent.setVisibility(viewItemIsExpandedViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accordionItemHeadingTitle, viewItemHeadingTitle);
            // The image card hides only when assetUrl is null. An empty string still leaves it
            // visible.
            this.assetMediaImageCard.setVisibility(viewItemAssetUrlJavaLangObjectNullViewGONEViewVISIBLE);
            // The chevron turns with the expanded state. Example: isExpanded true gives content
            // VISIBLE and rotation 180f, while false gives GONE and 0f.
            this.chevron.setRotation(viewItemIsExpandedFloat180fFloat0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
