/*
 * Fills a product row from a Product item: title, subtitle, price, checkbox state and visibility,
 * two margin views, and colors that follow selection. setItem sets bit 0, and invalidateAll,
 * called from the constructor, sets bit 1. executeBindings clears the flags under the lock and,
 * when either bit is set, rewrites every view from the current item. When the item is selected,
 * text and checkbox tint turn white and the background tint uses dangerFill. When unselected, text
 * is dark or descriptive, the checkbox tint is primaryFill and the background is
 * defaultBackgroundFill.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationcheckout.BR;
import com.meltero.ada.destinationfoundationkit.XMLText;
import com.meltero.ada.destinationresources.R;
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ItemCheckoutSummaryProductBindingImpl extends ItemCheckoutSummaryProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCheckoutSummaryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 layoutProduct, 1 the nested-product margin, 2 the title, 3
        // the subtitle, 4 the price, 5 the selectable margin and 6 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[5]
            );
        this.checkboxSelected.setTag(null);
        this.layoutProduct.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewMarginIfNestedProduct.setTag(null);
        this.viewMarginIfSelectable.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are written before setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR; a pending bit 0 is dropped, but mask
                // 0x3 treats both bits alike.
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
        if (BR.item == variableId) {
            setItem((CheckoutViewItem.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckoutViewItem.Product Item) {
        // The field is written before the dirty bit, so the rebind that follows sees this item.
        this.mItem = Item;
        synchronized(this) {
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
        // Taking and clearing the flags in one lock keeps a setter that runs mid-pass from being
        // lost: it sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemJavaLangObjectNullItemGetSelectedItemViewGone = 0;
        String itemJavaLangObjectNullItemGetPrice = null;
        XMLText itemSubtitle = null;
        CheckoutViewItem.Product item = mItem;
        boolean itemNestedProduct = false;
        boolean itemSelectable = false;
        XMLText itemTitle = null;
        boolean itemSubtitleEmpty = false;
        boolean itemSelected = false;

        // Either bit 0 (setItem) or bit 1 (invalidateAll) leads to a full rewrite; there is only
        // one group here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, price, title and subtitle stay null and every flag stays
                // false. So the checkbox and both margin views become GONE, the subtitle stays
                // VISIBLE and the unselected colors apply.
                if (item != null) {
                    // read item.price
                    itemJavaLangObjectNullItemGetPrice = item.getPrice();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.nestedProduct
                    itemNestedProduct = item.getNestedProduct();
                    // read item.selectable
                    itemSelectable = item.getSelectable();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitleEmpty
                    itemSubtitleEmpty = item.isSubtitleEmpty();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelectable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0xaa08L;
                }
                else {
                        dirtyFlags |= 0x5504L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNestedProduct) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.nestedProduct ? View.VISIBLE : View.GONE
                itemJavaLangObjectNullItemGetSelectedItemViewGone = ((itemNestedProduct) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setButtonTintList and setBackgroundTintList exist only from API level 21. Below it,
            // the checkbox tint and background tint are left unchanged, while the text colors
            // below still follow selection.
            if (getBuildSdkInt() >= 21) {
                        // For example, a selected item gives a white checkbox tint and an
                        // unselected one gives primaryFill; each color id is resolved through the
                        // view's own context.
                        this.checkboxSelected.setButtonTintList(Converters.convertColorToColorStateList(((itemSelected) ? (getColorFromResource(checkboxSelected, android.R.color.white)) : (getColorFromResource(checkboxSelected, R.color.primaryFill)))));
                        // Selection swaps the row background tint between dangerFill and
                        // defaultBackgroundFill.
                        this.layoutProduct.setBackgroundTintList(Converters.convertColorToColorStateList(((itemSelected) ? (getColorFromResource(layoutProduct, R.color.dangerFill)) : (getColorFromResource(layoutProduct, R.color.defaultBackgroundFill)))));
            }


            // read item.selected
            CompoundButtonBindingAdapter.setChecked(this.checkboxSelected, itemSelected);
            // read item.selectable ? View.VISIBLE : View.GONE
            this.checkboxSelected.setVisibility(((itemSelectable) ? (View.VISIBLE) : (View.GONE)));
            // read item.price
            TextViewBindingAdapter.setText(this.textViewPrice, itemJavaLangObjectNullItemGetPrice);
            // Title and price use textDark when unselected and the subtitle uses textDescriptive;
            // all three turn white when selected.
            this.textViewPrice.setTextColor(((itemSelected) ? (getColorFromResource(textViewPrice, android.R.color.white)) : (getColorFromResource(textViewPrice, R.color.textDark))));
            this.textViewSubtitle.setTextColor(((itemSelected) ? (getColorFromResource(textViewSubtitle, android.R.color.white)) : (getColorFromResource(textViewSubtitle, R.color.textDescriptive))));
            // read item.subtitleEmpty ? View.GONE : View.VISIBLE
            this.textViewSubtitle.setVisibility(((itemSubtitleEmpty) ? (View.GONE) : (View.VISIBLE)));
            // read item.subtitle
            CustomBindingsKt.setXmlText(this.textViewSubtitle, itemSubtitle);
            this.textViewTitle.setTextColor(((itemSelected) ? (getColorFromResource(textViewTitle, android.R.color.white)) : (getColorFromResource(textViewTitle, R.color.textDark))));
            // read item.title
            CustomBindingsKt.setXmlText(this.textViewTitle, itemTitle);
            // This value comes from nestedProduct: true gives VISIBLE and false gives GONE.
            this.viewMarginIfNestedProduct.setVisibility(itemJavaLangObjectNullItemGetSelectedItemViewGone);
            // read item.selectable ? View.VISIBLE : View.GONE
            this.viewMarginIfSelectable.setVisibility(((itemSelectable) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
