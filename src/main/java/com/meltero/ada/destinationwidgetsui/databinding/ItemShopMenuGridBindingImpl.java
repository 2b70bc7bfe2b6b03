/*
 * Keeps a shop-menu grid card in step with its two variables, a ShopMenuGrid item and a click
 * listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes only the
 * affected values into the views. The item's title, icon and layout feed the title text, the
 * image, the root layout and the visibility of the two half-circle images. Clicks on the root
 * layout go through mCallback19 to _internalCallbackOnClick, which reads the current listener and
 * item at click time.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout;
import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemShopMenuGridBindingImpl extends ItemShopMenuGridBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no bound value, so it is found by id and placed in slot 5 of the
        // six-slot array; slots 0 to 4 hold the views that receive values.
        sViewsWithIds.put(R.id.item_shop_menu_grid_card, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Bit 0 is the listener, bit 1 the item and bit 2 a full rebind. The constructor's call to
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopMenuGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from root into the array that the private constructor
        // then casts in fixed slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopMenuGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views' tags are cleared once the views have been mapped, so none of them keeps
        // a tag after construction.
        this.itemShopMenuGridHalfCircleLeft.setTag(null);
        this.itemShopMenuGridHalfCircleRight.setTag(null);
        this.itemShopMenuGridImage.setTag(null);
        this.itemShopMenuGridLayout.setTag(null);
        this.itemShopMenuGridTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listener, which only the 0x4 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 2 alone already makes every block in
                // executeBindings run, so other pending bits would add nothing.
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
        // Returns false for a variable id this layout does not declare, which tells the caller the
        // value was not applied.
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
            // Only bit 0 is set, and no view in executeBindings depends on it. A new listener
            // takes effect at the next click, because the click handler reads
            // mClickContentGridListener then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }
    @Override
    public void setShopMenuGrid(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid ShopMenuGrid) {
        this.mShopMenuGrid = ShopMenuGrid;
        synchronized(this) {
            // Bit 1 makes the next executeBindings reread the title, icon and layout from the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopMenuGrid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable field is tracked and there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener clickContentGridListener = mClickContentGridListener;
        com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid shopMenuGrid = mShopMenuGrid;
        java.lang.String shopMenuGridTitle = null;
        java.lang.String shopMenuGridIcon = null;
        boolean isTicket = false;
        int halfCircleVisibility = 0;
        GridLayout shopMenuGridLayout = null;

        // Runs when the item changed (0x2) or everything was invalidated (0x4). With a null item,
        // title, icon and layout all stay null, and a null layout is not TICKET.
        if ((dirtyFlags & 0x6L) != 0) {



                if (shopMenuGrid != null) {
                    // read shopMenuGrid.title
                    shopMenuGridTitle = shopMenuGrid.getTitle();
                    // read shopMenuGrid.icon
                    shopMenuGridIcon = shopMenuGrid.getIcon();
                    // read shopMenuGrid.layout
                    shopMenuGridLayout = shopMenuGrid.getLayout();
                }


                // read shopMenuGrid.layout == TICKET
                isTicket = (shopMenuGridLayout) == (GridLayout.TICKET);
            if((dirtyFlags & 0x6L) != 0) {
                if(isTicket) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(shopMenuGrid.layout == TICKET)
                halfCircleVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(isTicket)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.itemShopMenuGridLayout.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: layout TICKET gives VISIBLE for both half circles; any other layout, or a
            // null item, gives GONE, which also removes them from the layout.
            this.itemShopMenuGridHalfCircleLeft.setVisibility(halfCircleVisibility);
            this.itemShopMenuGridHalfCircleRight.setVisibility(halfCircleVisibility);
            // The icon string, which is null when there is no item, goes to loadUrl together with
            // a placeholder drawable looked up through the image's context.
            com.meltero.ada.destinationbaseui.util.CustomBindingsKt.loadUrl(this.itemShopMenuGridImage, shopMenuGridIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemShopMenuGridImage.getContext(), com.meltero.ada.destinationresources.R.drawable.placeholder_empty_journey));
            // The whole item, possibly null, is handed to setGridLayout along with the root
            // layout.
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.itemShopMenuGridLayout, shopMenuGrid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemShopMenuGridTitle, shopMenuGridTitle);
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



        // sourceId is not checked because mCallback19 is the only callback. A click with no
        // listener set does nothing; otherwise the listener gets the currently bound item, which
        // may be null.
        clickContentGridListenerJavaLangObjectNull = clickContentGridListener != null;
        if (clickContentGridListenerJavaLangObjectNull) {



            clickContentGridListener.onClick(shopMenuGrid);
        }
    }
}
// flag mapping
//   bitflag 0: clickContentGridListener
//   bitflag 1: shopMenuGrid
//   bitflag 3: !(shopMenuGrid.layout == TICKET)
//   bitflag 4: shopMenuGrid.layout == TICKET
// flag mapping end
