/*
 * Writes the section title and a subtitle from the bound FilterItem.Header into the two text views
 * of item_filter_header. setItem stores the header, sets bit 0x1 of the dirty mask and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the
 * lock, then updates both texts when either bit was present.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemFilterHeaderBindingImpl extends ItemFilterHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has an id. Slots 0, 2 and 3, the root layout and both text views,
        // are not in this map.
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image view from slot 1 goes to the base field. The other three views are kept
        // privately, with their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, which still makes the first pass set both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value that is not a Header throws at the cast.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind, so the pending pass picks up the new header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The mask is cleared under the lock, so a setItem that lands during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSectionTitle = null;
        java.lang.String itemSubtitleContextResources = null;
        com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both texts are set to null. The subtitle is resolved with the
                // resources of the root view's context, so it follows that context's
                // configuration.
                if (item != null) {
                    // read item.section.title
                    itemSectionTitle = item.getSection().getTitle();
                    // read item.subtitle(context.resources)
                    itemSubtitleContextResources = item.subtitle(getRoot().getContext().getResources());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSectionTitle);
            // The title goes to the view in slot 2 and the subtitle to the view in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitleContextResources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
