/*
 * Keeps a shop-menu grid button row in step with its item and click listener. The item's title
 * goes to the text view, its icon to the icon image through addIcon, and the whole item to
 * setGridLayout on the root layout. Setters mark a bit in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the object lock and updates only what they
 * cover. Clicks on the root go through mCallback21 to _internalCallbackOnClick, which forwards the
 * current item to the current listener. The arrow image is mapped but never bound.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemShopMenuGridButtonBindingImpl extends ItemShopMenuGridButtonBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has only an id and no bound value, so it fills slot 3 of the four-slot array
        // and its tag is not cleared below.
        sViewsWithIds.put(R.id.item_shop_menu_button_arrow, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Bit 0 is the listener, bit 1 the item and bit 2 a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopMenuGridButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root into the array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopMenuGridButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemShopMenuButtonIcon.setTag(null);
        this.itemShopMenuButtonTitle.setTag(null);
        this.itemShopMenuGridButtonLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is the only pass that attaches mCallback21.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because that bit alone satisfies both tests in
                // executeBindings.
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
            // No code in executeBindings reads bit 0; a new listener takes effect at the next
            // click, because the handler reads the field at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }
    @Override
    public void setShopMenuGrid(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid ShopMenuGrid) {
        this.mShopMenuGrid = ShopMenuGrid;
        synchronized(this) {
            // Bit 1 makes the next pass reread the title and icon and reapply setGridLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopMenuGrid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener clickContentGridListener = mClickContentGridListener;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid shopMenuGrid = mShopMenuGrid;
        java.lang.String shopMenuGridTitle = null;
        java.lang.String shopMenuGridIcon = null;

        // A null item leaves the title and icon null, and those nulls are still passed on to the
        // views below.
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

            // Only the icon string is supplied; the other three arguments to addIcon are passed as
            // null.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemShopMenuButtonIcon, shopMenuGridIcon, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopMenuButtonTitle, shopMenuGridTitle);
            // Example: calling setShopMenuGrid(null) and then running a pass sends a null icon, a
            // null title and a null item to these three calls.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.itemShopMenuGridButtonLayout, shopMenuGrid);
        }
        // Runs only on a full rebind, after the content updates in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemShopMenuGridButtonLayout.setOnClickListener(mCallback21);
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
        // A click with no listener set is dropped. sourceId is not checked because mCallback21 is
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
