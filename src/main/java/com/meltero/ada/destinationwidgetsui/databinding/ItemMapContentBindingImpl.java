/*
 * Copies one MapContentItem into the item_map_content views: title, subtitle, price, opening
 * times, item image, top-item badge and an open-now indicator. setViewItem and invalidateAll set
 * low bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under the lock, reads every item field once, and derives visibility, icon, tint, line limit and
 * price text; all views are written in one final block. Bit 0x1 marks a new item and 0x2 a full
 * invalidation, while higher bits exist only in the pass's local copy and record which branch each
 * null check took. Nothing observes fields inside the item, so in-place changes show only after
 * another setViewItem or invalidateAll.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemMapContentBindingImpl extends ItemMapContentBinding {

    /**
     * No include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_card is found by its id and stored in slot 9 of the ten-slot bindings array; the
        // other bound views are found by the binding tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Item image, filled by addIcon from the item's image URL with a placeholder drawable.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Shown only when the item is a top item; its text is not set here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Open-now indicator: gets a check or minus drawable and a good or bad tint, and is hidden
     * when openNow is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans root for ten slots, indices 0 to 9, and hands the resulting array to the private
     * constructor.
     */
    public ItemMapContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 9, 7, 6, 5, 4 and 8 to the base as imageCard, ivClock, price, subTitle, title
     * and tvOpeningTimes, in the order the base constructor declares them; the local field count 0
     * means no observable fields are registered.
     */
    private ItemMapContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags drops the markers mapBindings used to find these views; imageCard,
        // located by id, is left as is.
        this.ivClock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.tvOpeningTimes.setTag(null);
        // Records this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass, so views get values even if setViewItem is never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing; every branch in executeBindings tests the
     * 0x3 mask, so this one bit rebinds every view from the current mViewItem.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setViewItem or invalidateAll until executeBindings zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewItem is accepted; any other id returns false and changes nothing, and a value of
     * another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1 so the scheduled pass reads it, then tells observers
     * of viewItem. Null is allowed: the pass then hides the subtitle, price, badge, open-now icon,
     * clock and opening times and gives the subtitle four lines.
     */
    @Override
    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a setViewItem arriving during the pass
     * raises fresh bits and schedules another pass instead of being lost; the rest uses only the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once without the lock; an item set after this point is picked up by the next pass.
        com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem viewItem = mViewItem;
        java.lang.String viewItemDescription = null;
        java.lang.Boolean viewItemOpenNow = null;
        java.lang.String viewItemOpeningTimes = null;
        java.lang.String viewItemImageUrl = null;
        java.lang.String viewItemTitle = null;
        boolean viewItemIsTopItem = false;
        java.lang.String viewItemFormattedPrice = null;
        boolean viewItemDescriptionNotNull = false;
        boolean viewItemOpenNowNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxviewItemOpenNow = false;
        boolean viewItemOpeningTimesNull = false;
        boolean viewItemFormattedPriceNull = false;
        java.lang.String resourcePriceFormatted = null;
        int viewItemOpenNowViewVISIBLEViewGONE = 0;
        int viewItemIsTopItemViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable openNowDrawable = null;
        int openNowColor = 0;
        boolean descriptionVisible = false;
        boolean openingTimesEmpty = false;
        boolean viewItemFormattedPriceEmpty = false;
        boolean priceHidden = false;
        int openingTimesEmptyViewGONEViewVISIBLE = 0;
        int descriptionVisibleViewVISIBLEViewGONE = 0;
        int subTitleMaxLines = 0;
        int priceHiddenViewGONEViewVISIBLE = 0;

        // Entered for bit 0x1 (new item) or 0x2 (invalidateAll); with a null viewItem every read
        // below keeps its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.description
                    viewItemDescription = viewItem.description();
                    // read viewItem.openNow
                    viewItemOpenNow = viewItem.openNow();
                    // read viewItem.openingTimes
                    viewItemOpeningTimes = viewItem.openingTimes();
                    // read viewItem.imageUrl
                    viewItemImageUrl = viewItem.getImageUrl();
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.isTopItem
                    viewItemIsTopItem = viewItem.isTopItem();
                    // read viewItem.formattedPrice
                    viewItemFormattedPrice = viewItem.formattedPrice();
                }


                // read viewItem.description != null
                viewItemDescriptionNotNull = (viewItemDescription) != (null);
                // read viewItem.openNow != null
                viewItemOpenNowNotNull = (viewItemOpenNow) != (null);
                // read safeUnbox(viewItem.openNow)
                androidxDatabindingViewDataBindingSafeUnboxviewItemOpenNow = androidx.databinding.ViewDataBinding.safeUnbox(viewItemOpenNow);
                // read viewItem.openingTimes == null
                viewItemOpeningTimesNull = (viewItemOpeningTimes) == (null);
                // read @string/fromPrice___(price.resources, viewItem.formattedPrice)
                resourcePriceFormatted = price.getResources().getString(com.meltero.ada.destinationresources.R.string.fromPrice___, viewItemFormattedPrice);
                // read viewItem.formattedPrice == null
                viewItemFormattedPriceNull = (viewItemFormattedPrice) == (null);
            // Bit 0x80000 means the description is non-null and gates its emptiness check below;
            // 0x40000 marks the null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemDescriptionNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemOpenNowNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Bit 0x1000 means opening times are non-null and gates their isEmpty check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemOpeningTimesNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemIsTopItem) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // Bit 0x400000 means the price is non-null and gates its isEmpty check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemFormattedPriceNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read viewItem.openNow != null ? View.VISIBLE : View.GONE
                viewItemOpenNowViewVISIBLEViewGONE = ((viewItemOpenNowNotNull) ? (View.VISIBLE) : (View.GONE));
                // read viewItem.isTopItem ? View.VISIBLE : View.GONE
                viewItemIsTopItemViewVISIBLEViewGONE = ((viewItemIsTopItem) ? (View.VISIBLE) : (View.GONE));
            // safeUnbox turns a null openNow into false, so the drawable and tint below pick the
            // minus icon and bad fill even though the indicator is then hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxviewItemOpenNow) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }
                // read safeUnbox(viewItem.openNow) ? @drawable/default_checkmark_circle : @drawable/ic_minus
                openNowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), (androidxDatabindingViewDataBindingSafeUnboxviewItemOpenNow) ? (com.meltero.ada.destinationresources.R.drawable.default_checkmark_circle) : (com.meltero.ada.destinationresources.R.drawable.ic_minus));
                // read safeUnbox(viewItem.openNow) ? @color/statusIndicatorGoodFill : @color/statusIndicatorBadFill
                openNowColor = getColorFromResource(mboundView3, (androidxDatabindingViewDataBindingSafeUnboxviewItemOpenNow) ? (com.meltero.ada.destinationresources.R.color.statusIndicatorGoodFill) : (com.meltero.ada.destinationresources.R.color.statusIndicatorBadFill));
        }
        // batch finished

            if ((dirtyFlags & 0x80000L) != 0) {

                    // read !TextUtils.isEmpty(viewItem.description)
                    descriptionVisible = !android.text.TextUtils.isEmpty(viewItemDescription);
            }
            // Skipped when opening times are null, leaving openingTimesEmpty false until the null
            // case forces it true below.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read TextUtils.isEmpty(viewItem.openingTimes)
                    openingTimesEmpty = android.text.TextUtils.isEmpty(viewItemOpeningTimes);
            }
            // Skipped for a null price; the null case is folded in below.
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read TextUtils.isEmpty(viewItem.formattedPrice)
                    viewItemFormattedPriceEmpty = android.text.TextUtils.isEmpty(viewItemFormattedPrice);
            }

            // Folds each null check into the emptiness result. Example: formattedPrice null or ""
            // gives priceHidden true, so price is GONE and the subtitle gets 4 lines; a non-empty
            // price gives VISIBLE and 2 lines. openingTimes null or "" hides both the clock and
            // the text.
            if((dirtyFlags & 0x3L) != 0) {

                    // read viewItem.openingTimes == null ? true : TextUtils.isEmpty(viewItem.openingTimes)
                    openingTimesEmpty = ((viewItemOpeningTimesNull) ? (true) : (openingTimesEmpty));
                    // read viewItem.description != null ? !TextUtils.isEmpty(viewItem.description) : false
                    descriptionVisible = ((viewItemDescriptionNotNull) ? (descriptionVisible) : (false));
                    // read viewItem.formattedPrice == null ? true : TextUtils.isEmpty(viewItem.formattedPrice)
                    priceHidden = ((viewItemFormattedPriceNull) ? (true) : (viewItemFormattedPriceEmpty));
                if((dirtyFlags & 0x3L) != 0) {
                    if(openingTimesEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(descriptionVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceHidden) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }
                    // The clock icon and the opening-times text share this one value, so they
                    // always appear and disappear together.
                    openingTimesEmptyViewGONEViewVISIBLE = ((openingTimesEmpty) ? (View.GONE) : (View.VISIBLE));
                    descriptionVisibleViewVISIBLEViewGONE = ((descriptionVisible) ? (View.VISIBLE) : (View.GONE));
                    // without a price the subtitle may use more lines
                    subTitleMaxLines = ((priceHidden) ? (4) : (2));
                    priceHiddenViewGONEViewVISIBLE = ((priceHidden) ? (View.GONE) : (View.VISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever bit 0x1 or 0x2 was set; there are no per-view dirty
            // bits.
            this.ivClock.setVisibility(openingTimesEmptyViewGONEViewVISIBLE);
            // read viewItem.imageUrl
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.mboundView1, viewItemImageUrl, null, com.meltero.ada.destinationfoundationkit.ImagePreset.list, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.meltero.ada.destinationresources.R.drawable.image_placeholder));
            // Badge visibility follows isTopItem, which is false for a null item.
            this.mboundView2.setVisibility(viewItemIsTopItemViewVISIBLEViewGONE);
            // Icon and tint are set even when the indicator is GONE, so it is ready if openNow
            // later becomes non-null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, openNowDrawable);
            this.mboundView3.setVisibility(viewItemOpenNowViewVISIBLEViewGONE);
            // The formatted fromPrice string is set even when priceHidden hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, resourcePriceFormatted);
            this.price.setVisibility(priceHiddenViewGONEViewVISIBLE);
            // Line limit is applied before the description text: 4 without a visible price and 2
            // with one.
            this.subTitle.setMaxLines(subTitleMaxLines);
            // read viewItem.description
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewItemDescription);
            this.subTitle.setVisibility(descriptionVisibleViewVISIBLEViewGONE);
            // read viewItem.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
            // read viewItem.openingTimes
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpeningTimes, viewItemOpeningTimes);
            this.tvOpeningTimes.setVisibility(openingTimesEmptyViewGONEViewVISIBLE);
            // setBackgroundTintList needs API 21, so below that the indicator keeps its existing
            // background tint and only the drawable changes.
            if(getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(openNowColor));
            }
        }
    }
}
