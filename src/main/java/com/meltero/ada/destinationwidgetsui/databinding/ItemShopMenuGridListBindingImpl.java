/*
 * Keeps a shop-menu grid list row in step with its item and click listener. The title goes to the
 * text view, the icon goes through addIcon, and the whole item goes through setGridLayout on the
 * root ConstraintLayout. Because the superclass exposes no root field, the root is held in
 * mboundView0, which receives both the grid layout and the click listener. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates what they cover. Clicks route through mCallback15 to _internalCallbackOnClick, which
 * calls the current listener with the current item.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemShopMenuGridListBindingImpl extends ItemShopMenuGridListBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow carries only an id, so it fills slot 3 and is neither bound nor cleared.
        sViewsWithIds.put(R.id.item_shop_menu_list_button_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bit 0 is the listener, bit 1 the item and bit 2 a full rebind; invalidateAll in the
     * constructor replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopMenuGridListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views from root; slot 0 is the ConstraintLayout kept in
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopMenuGridListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemShopMenuListButtonIcon.setTag(null);
        this.itemShopMenuListButtonTitle.setTag(null);
        // The superclass constructor takes no parameter for slot 0, so it is stored here; it is
        // the target of both the click listener and setGridLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is the only pass that attaches mCallback15.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because that bit alone satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bit 0 alone, even though a pass with
            // only that bit set changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave both fields unchanged.
        if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener) variable);
        }
        else if (BR.shopMenuGrid == variableId) {
            setShopMenuGrid((com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener ClickContentGridListener) {
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            // Bit 0 is not tested in executeBindings; the click handler picks up the new listener
            // when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }
    @Override
    public void setShopMenuGrid(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid ShopMenuGrid) {
        this.mShopMenuGrid = ShopMenuGrid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopMenuGrid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a concurrent setter sets for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener clickContentGridListener = mClickContentGridListener;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid shopMenuGrid = mShopMenuGrid;
        java.lang.String shopMenuGridTitle = null;
        java.lang.String shopMenuGridIcon = null;

        // A null item leaves the title and icon null, and the updates below still run with those
        // nulls.
        if ((dirtyFlags & 0x6L) != 0) {



                if (shopMenuGrid != null) {
                    // read shopMenuGrid.title
                    shopMenuGridTitle = shopMenuGrid.getTitle();
                    // read shopMenuGrid.icon
                    shopMenuGridIcon = shopMenuGrid.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemShopMenuListButtonIcon, shopMenuGridIcon, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopMenuListButtonTitle, shopMenuGridTitle);
            // setGridLayout receives the item itself, including when it is null.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.mboundView0, shopMenuGrid);
        }
        // Runs only on a full rebind; later passes leave the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener clickContentGridListener = mClickContentGridListener;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid shopMenuGrid = mShopMenuGrid;
        // clickContentGridListener != null
        boolean clickContentGridListenerJavaLangObjectNull = false;



        clickContentGridListenerJavaLangObjectNull = clickContentGridListener != null;
        // A click with no listener set is dropped. sourceId is not checked because mCallback15 is
        // the only callback.
        if (clickContentGridListenerJavaLangObjectNull) {



            clickContentGridListener.onClick(shopMenuGrid);
        }
    }
}
// flag mapping
//   bitflag 0: clickContentGridListener
//   bitflag 1: shopMenuGrid
// flag mapping end
