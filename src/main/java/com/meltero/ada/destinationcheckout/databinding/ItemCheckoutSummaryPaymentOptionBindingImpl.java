/*
 * Fills a payment-option row from a PaymentOption item and a showSubtitle flag. The two setters
 * set dirty bits 0 and 1 and request a rebind. executeBindings takes and clears the bits under the
 * lock and redoes only the groups that changed. The item group (image, selection state, separator,
 * title and subtitle text) runs under mask 0x5, and subtitle visibility runs under mask 0x6.
 * invalidateAll sets bit 2, which lies in both masks, so the constructor's call and any later full
 * invalidation rewrite every view.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.BR;
import com.meltero.ada.destinationfoundationkit.XMLText;
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ItemCheckoutSummaryPaymentOptionBindingImpl extends ItemCheckoutSummaryPaymentOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCheckoutSummaryPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the container, 1 the separator, 2 the payment image, 3
        // the title, 4 the subtitle and 5 the visibility image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.imageViewPayment.setTag(null);
        this.imageViewVisible.setTag(null);
        this.itemContainer.setTag(null);
        this.itemSeparator.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 2, so both the item group and the subtitle-visibility
        // group are written before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, and that is enough because bit 2 is inside both
                // the 0x5 and the 0x6 masks.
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
            setItem((CheckoutViewItem.PaymentOption) variable);
        }
        else if (BR.showSubtitle == variableId) {
            setShowSubtitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckoutViewItem.PaymentOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowSubtitle(@Nullable Boolean ShowSubtitle) {
        // Setting showSubtitle sets only bit 1, so the next pass redoes visibility alone. For
        // example, with flags 0x2, 0x2 & 0x5 is 0 (skip) and 0x2 & 0x6 is 2 (run).
        this.mShowSubtitle = ShowSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSubtitle);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        int itemGetImage = 0;
        int itemIndexJavaLangObjectNullItemGetIndex0 = 0;
        int showSubtitleViewVISIBLEViewGONE = 0;
        int itemIndexJavaLangObjectNullItemGetIndex0ViewGONEViewVISIBLE = 0;
        boolean showSubtitleSafeUnbox = false;
        CheckoutViewItem.PaymentOption item = mItem;
        XMLText itemSubtitle = null;
        Boolean showSubtitle = mShowSubtitle;
        XMLText itemTitle = null;

        // Runs for bit 0 or bit 2. For example, after setItem the flags are 0x1, and 0x1 & 0x5 is
        // 1.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the index at 0 and selected false, and leaves the title and
                // subtitle null, so the separator is hidden.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.image
                    itemGetImage = item.getImage();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.index
                    itemIndexJavaLangObjectNullItemGetIndex0 = item.getIndex();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.index == 0
                boolean itemIndexJavaLangObjectNullItemGetIndex0Int0 = (itemIndexJavaLangObjectNullItemGetIndex0) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIndexJavaLangObjectNullItemGetIndex0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.index == 0 ? View.GONE : View.VISIBLE
                itemIndexJavaLangObjectNullItemGetIndex0ViewGONEViewVISIBLE = ((itemIndexJavaLangObjectNullItemGetIndex0Int0) ? (View.GONE) : (View.VISIBLE));
        }
        // safeUnbox turns a null showSubtitle into false, so the subtitle stays GONE until true is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showSubtitle
                showSubtitleSafeUnbox = ViewDataBinding.safeUnbox(showSubtitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(showSubtitleSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showSubtitle ? View.VISIBLE : View.GONE
                showSubtitleViewVISIBLEViewGONE = ((showSubtitleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingsKt.addVectorImage(this.imageViewPayment, itemGetImage);
            // Selection is shown only through the enabled state of imageViewVisible.
            this.imageViewVisible.setEnabled(itemSelected);
            // Index 0 gives GONE, so the first option has no separator; any other index, such as
            // 2, gives VISIBLE.
            this.itemSeparator.setVisibility(itemIndexJavaLangObjectNullItemGetIndex0ViewGONEViewVISIBLE);
            // The subtitle text is written even while the view is hidden, so toggling showSubtitle
            // alone never needs the item group.
            CustomBindingsKt.setXmlText(this.textViewSubtitle, itemSubtitle);
            CustomBindingsKt.setXmlText(this.textViewTitle, itemTitle);
        }
        // Only this write depends on showSubtitle, so changing the item never alters subtitle
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textViewSubtitle.setVisibility(showSubtitleViewVISIBLEViewGONE);
        }
    }
    // bit 0: item changed, bit 1: showSubtitle changed, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
