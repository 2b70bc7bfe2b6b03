/*
 * Binds a product grid item and a click listener onto an outlined product tile. The tile shows a
 * title, subtitle, image, current and crossed prices and three flag labels, with text sizes and
 * margins that depend on the item's grid layout. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item once, works out every view value, then writes them all. Bit 0x1 marks the
 * listener, 0x2 the item and 0x4 a full invalidation, which the constructor triggers. Clicks on
 * the root layout reach _internalCallbackOnClick through mCallback1, which hands the current item
 * to the current listener.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout;
import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

/**
 * Implements the callback listener interface so that the single mCallback1 instance can route
 * clicks back into _internalCallbackOnClick.
 */
public class ItemOutlineProductGridBindingImpl extends ItemOutlineProductGridBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the card view's id to slot 10 of the bindings array, so mapBindings finds it by id
        // and it reaches the superclass as a plain view reference with no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_image_card_view, 10);
    }
    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOutlineProductGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indexes 0 to 10, which
        // the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOutlineProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Resets each bound view's tag to null once the views have been mapped.
        this.contentItemProductLayout.setTag(null);
        this.crossedPrice.setTag(null);
        this.currentPrice.setTag(null);
        this.freeFlagText.setTag(null);
        this.pricesConstraintLayout.setTag(null);
        this.reducedPercentFlagText.setTag(null);
        this.title.setTag(null);
        this.topFlagText.setTag(null);
        this.topicImage.setTag(null);
        this.topicSubtitle.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused; it is attached to the root layout only when
        // the full-invalidation bit 0x4 is dirty.
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which passes every 0x6 check as well as the 0x4 check. The first pass
        // therefore attaches the click listener and binds every item-dependent view even if no
        // item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which loses nothing because
                // 0x4 alone already selects every branch in executeBindings.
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
        // Dispatches by BR id. An unknown id returns false so the caller knows this layout has no
        // such variable, while a value of the wrong type throws ClassCastException.
        if (BR.clickContentGridListener == variableId) {
            setClickContentGridListener((ClickContentGridListener) variable);
        }
        else if (BR.contentGridItem == variableId) {
            setContentGridItem((GridItem.ProductGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside both the 0x6 and 0x4 masks, so a listener change alone rebinds no
     * views. The new listener still takes effect because _internalCallbackOnClick reads the field
     * at click time.
     */
    public void setClickContentGridListener(@Nullable ClickContentGridListener ClickContentGridListener) {
        this.mClickContentGridListener = ClickContentGridListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickContentGridListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects every item-dependent branch in executeBindings. Passing null rebinds the
     * views to defaults: flags hidden, prices hidden and large-layout sizes.
     */
    public void setContentGridItem(@Nullable GridItem.ProductGridItem ContentGridItem) {
        this.mContentGridItem = ContentGridItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentGridItem);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so there is no observable field whose change
     * could mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGridItemSubtitle = null;
        GridItem.ProductGridItem contentGridItem = mContentGridItem;
        java.lang.String contentGridItemUpperCaseTitle = null;
        boolean contentGridItemFreeFlagVisible = false;
        boolean contentGridItemTopFlagVisible = false;
        java.lang.String contentGridItemPrice = null;
        boolean contentGridItemDiscountFlagVisible = false;
        GridLayout contentGridItemGridLayout = null;
        boolean contentGridItemPriceIsNull = false;
        boolean contentGridItemGridLayoutSmall = false;
        int freeFlagVisibility = 0;
        int topFlagVisibility = 0;
        int discountFlagVisibility = 0;
        int priceVisibility = 0;
        int crossedPriceVisibility = 0;
        float crossedPriceTextSize = 0;
        float currentPriceTextSize = 0;
        float freeFlagTextMargin = 0;
        float freeFlagTextSize = 0;
        float reducedPercentFlagTextMargin = 0;
        float reducedPercentFlagTextSize = 0;
        float topFlagTextMargin = 0;
        float topFlagTextSize = 0;

        // Reached when the item changed or everything was invalidated. With a null item the
        // getters are skipped, leaving the flags false, the price null and the layout not SMALL.
        if ((dirtyFlags & 0x6L) != 0) {
                if (contentGridItem != null) {
                    // read contentGridItem.subtitle
                    contentGridItemSubtitle = contentGridItem.getSubtitle();
                    // read contentGridItem.upperCaseTitle
                    contentGridItemUpperCaseTitle = contentGridItem.getUpperCaseTitle();
                    // read contentGridItem.freeFlagVisible
                    contentGridItemFreeFlagVisible = contentGridItem.isFreeFlagVisible();
                    // read contentGridItem.topFlagVisible
                    contentGridItemTopFlagVisible = contentGridItem.isTopFlagVisible();
                    // read contentGridItem.price
                    contentGridItemPrice = contentGridItem.getPrice();
                    // read contentGridItem.discountFlagVisible
                    contentGridItemDiscountFlagVisible = contentGridItem.isDiscountFlagVisible();
                    // read contentGridItem.gridLayout
                    contentGridItemGridLayout = contentGridItem.getGridLayout();
                }
            // The bits ORed here and in the blocks below record which side of each choice was
            // taken; of these, only 0x800000 is read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(contentGridItemFreeFlagVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentGridItemTopFlagVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentGridItemDiscountFlagVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read contentGridItem.freeFlagVisible ? View.VISIBLE : View.GONE
            freeFlagVisibility = (contentGridItemFreeFlagVisible) ? (View.VISIBLE) : (View.GONE);
            // read contentGridItem.topFlagVisible ? View.VISIBLE : View.GONE
            topFlagVisibility = (contentGridItemTopFlagVisible) ? (View.VISIBLE) : (View.GONE);
            // read contentGridItem.price == null
            contentGridItemPriceIsNull = (contentGridItemPrice) == (null);
            // read contentGridItem.discountFlagVisible ? View.VISIBLE : View.GONE
            discountFlagVisibility = (contentGridItemDiscountFlagVisible) ? (View.VISIBLE) : (View.GONE);
            // read contentGridItem.gridLayout == GridLayout.SMALL
            contentGridItemGridLayoutSmall = (contentGridItemGridLayout) == (GridLayout.SMALL);
            if((dirtyFlags & 0x6L) != 0) {
                if(contentGridItemPriceIsNull) {
                        dirtyFlags |= 0x1010000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentGridItemGridLayoutSmall) {
                        dirtyFlags |= 0x10541510L;
                }
                else {
                        dirtyFlags |= 0x82A0A88L;
                }
            }
            // read contentGridItem.price == null ? View.GONE : View.VISIBLE
            priceVisibility = (contentGridItemPriceIsNull) ? (View.GONE) : (View.VISIBLE);
            // SMALL layouts use grid_8 margins and text_size_12 text, other layouts grid_12 and
            // text_size_15. The crossed price drops a step further, text_size_8 versus
            // text_size_12. getDimension returns pixel values.
            reducedPercentFlagTextMargin = reducedPercentFlagText.getResources().getDimension((contentGridItemGridLayoutSmall) ? (com.meltero.ada.destinationresources.R.dimen.grid_8) : (com.meltero.ada.destinationresources.R.dimen.grid_12));
            freeFlagTextSize = ((contentGridItemGridLayoutSmall) ? (freeFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_12)) : (freeFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_15)));
            topFlagTextMargin = topFlagText.getResources().getDimension((contentGridItemGridLayoutSmall) ? (com.meltero.ada.destinationresources.R.dimen.grid_8) : (com.meltero.ada.destinationresources.R.dimen.grid_12));
            freeFlagTextMargin = ((contentGridItemGridLayoutSmall) ? (freeFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.grid_8)) : (freeFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.grid_12)));
            topFlagTextSize = topFlagText.getResources().getDimension((contentGridItemGridLayoutSmall) ? (com.meltero.ada.destinationresources.R.dimen.text_size_12) : (com.meltero.ada.destinationresources.R.dimen.text_size_15));
            currentPriceTextSize = ((contentGridItemGridLayoutSmall) ? (currentPrice.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_12)) : (currentPrice.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_15)));
            crossedPriceTextSize = crossedPrice.getResources().getDimension((contentGridItemGridLayoutSmall) ? (com.meltero.ada.destinationresources.R.dimen.text_size_8) : (com.meltero.ada.destinationresources.R.dimen.text_size_12));
            reducedPercentFlagTextSize = ((contentGridItemGridLayoutSmall) ? (reducedPercentFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_12)) : (reducedPercentFlagText.getResources().getDimension(com.meltero.ada.destinationresources.R.dimen.text_size_15)));
        }
        // 0x800000L is only set above when a price is present
        boolean crossedPriceHidden = (dirtyFlags & 0x800000L) != 0
                && ((contentGridItem != null) ? (contentGridItem.getCrossedPrice()) : (null)) == (null);
        // Worked cases: a price with no crossed price sets 0x800000 and reads null, so hidden is
        // true and the view is GONE. A null price skips the read, and the next lines force hidden
        // to true. When both prices are set, the crossed price shows.
        if ((dirtyFlags & 0x6L) != 0) {
            if (contentGridItemPriceIsNull) {
                crossedPriceHidden = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(crossedPriceHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read contentGridItem.price == null || contentGridItem.crossedPrice == null ? View.GONE : View.VISIBLE
            crossedPriceVisibility = (crossedPriceHidden) ? (View.GONE) : (View.VISIBLE);
        }
        // Only a full invalidation attaches mCallback1, because the same callback object stays
        // valid for the binding's lifetime and looks up the listener itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentItemProductLayout.setOnClickListener(mCallback1);
        }
        // TextViewBindingAdapter.setTextSize applies the size in pixels, matching getDimension.
        // pricesConstraintLayout shares priceVisibility with currentPrice, so a null price hides
        // the whole price group.
        if ((dirtyFlags & 0x6L) != 0) {
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridLayout(this.contentItemProductLayout, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.crossedPrice, crossedPriceTextSize);
            this.crossedPrice.setVisibility(crossedPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.currentPrice, currentPriceTextSize);
            this.currentPrice.setVisibility(priceVisibility);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.bindMargin(this.freeFlagText, freeFlagTextMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.freeFlagText, freeFlagTextSize);
            this.freeFlagText.setVisibility(freeFlagVisibility);
            this.pricesConstraintLayout.setVisibility(priceVisibility);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.bindMargin(this.reducedPercentFlagText, reducedPercentFlagTextMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.reducedPercentFlagText, reducedPercentFlagTextSize);
            this.reducedPercentFlagText.setVisibility(discountFlagVisibility);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setDiscount(this.reducedPercentFlagText, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentGridItemUpperCaseTitle);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.bindMargin(this.topFlagText, topFlagTextMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.topFlagText, topFlagTextSize);
            this.topFlagText.setVisibility(topFlagVisibility);
            com.meltero.ada.destinationwidgetsui.util.ContentBindingUtilsKt.setGridImage(this.topicImage, contentGridItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicSubtitle, contentGridItemSubtitle);
        }
    }

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. The item may be
     * null and is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GridItem.ProductGridItem contentGridItem = mContentGridItem;
        // clickContentGridListener != null
        boolean clickContentGridListenerJavaLangObjectNull = false;
        // Both fields are copied to locals first so the null check and the call see the same
        // listener even if a setter runs meanwhile.
        ClickContentGridListener clickContentGridListener = mClickContentGridListener;

        clickContentGridListenerJavaLangObjectNull = (clickContentGridListener) != (null);
        // With no listener set, the click is ignored.
        if (clickContentGridListenerJavaLangObjectNull) {
            clickContentGridListener.onClick(contentGridItem);
        }
    }
}
