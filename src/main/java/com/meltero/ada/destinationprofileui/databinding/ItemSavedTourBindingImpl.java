/*
 * Binds a saved-tour row: it shows the tour's image and title, and it forwards a tap on the row to
 * the adapter listener with the tour's id and content type. setItem marks bit 0x1,
 * setClickListener marks 0x2 and invalidateAll marks 0x4, and each requests a rebind.
 * executeBindings then snapshots and clears those bits and updates only what they call for. The
 * tap handler reads the current item and listener when the tap happens, instead of relying on
 * values captured at bind time.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationprofileui.BR;
import com.meltero.ada.destinationprofileui.R;

public class ItemSavedTourBindingImpl extends ItemSavedTourBinding implements com.meltero.ada.destinationprofileui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBanner, 1);
        sViewsWithIds.put(R.id.itemSavedListImage, 2);
        // These ids put the banner image, the list image and the banner view into slots 1 to 3,
        // which the superclass constructor receives in that order.
        sViewsWithIds.put(R.id.vBanner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSavedTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: index 0 is the tagged root, 1 to 3 come from the id table, and 4 is
        // the tagged title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSavedTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The binding tags on the root and the title are cleared after mapping, because they were
        // needed only to find these views.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationprofileui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            // False signals that the id is not one this row binds.
            return variableSet;
    }

    public void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a concurrent setter's bits are kept for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem item = mItem;
        java.lang.String itemTitle = null;

        // Mask 0x5 is the item bit or the invalidate bit. For example, after construction the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the image and title are written.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item is still passed to setGridImage, and the title becomes null.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.itemSavedListImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
        }
        // Only full invalidation reattaches the fixed listener object. setClickListener alone
        // (0x2) changes no view, because the handler reads mClickListener when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener clickListener = mClickListener;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem item = mItem;

        // clickListener != null && item != null
        if ((clickListener != null) && (item != null)) {

            // Runs only when both the listener and the item are set, so earlier taps do nothing.
            clickListener.onItemClicked(item.getId(), item.getContentType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
