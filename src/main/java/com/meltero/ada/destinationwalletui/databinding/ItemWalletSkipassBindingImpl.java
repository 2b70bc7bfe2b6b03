/*
 * Binds a WalletItemUiModel.SkiPass to the views of a ski-pass wallet item, including an included
 * expired-banner layout with its own binding. The constructor fills a 22-slot array from the view
 * tree, stores the views, clears their tags and calls invalidateAll to schedule the first pass.
 * setItem, invalidateAll and a full change reported by the banner each set a bit in mDirtyFlags
 * under the object's lock. executeBindings later takes and clears those bits, derives texts,
 * drawables and visibilities from the item, writes them to the views and then lets the banner run
 * its own pending bindings.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationfoundationkit.XMLText;
import com.meltero.ada.destinationshopkit.common.model.Barcode;
import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemAcquisition;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContent;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel;
import com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt;

public class ItemWalletSkipassBindingImpl extends ItemWalletSkipassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 14, a FrameLayout, hosts the view_expired_banner include, and that include's
        // binding lands in slot 15. 22 is the total number of slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(14, 
            new String[] {"view_expired_banner"},
            new int[] {15},
            new int[] {R.layout.view_expired_banner});
        // These views have ids but no expressions; mapping them to slots 16 to 21 lets the
        // superclass constructor receive them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_container, 16);
        sViewsWithIds.put(R.id.tvMobileFlowSkipassActive, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.layout_bottom_container, 19);
        sViewsWithIds.put(R.id.image_view_about, 20);
        sViewsWithIds.put(R.id.btnActivateSkipass, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView14 hosts the banner include. The fields below it, slots 2 to 9, receive the
     * acquisition image, its title and three title/value label pairs, as written in
     * executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemWalletSkipassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor maps the whole tree once, using the include and id tables above,
        // and hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemWalletSkipassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included banner binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.meltero.ada.destinationwalletui.widget.BarcodeView) bindings[1]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) bindings[15]
            );
        this.barcodeView.setTag(null);
        this.imageViewInfo.setTag(null);
        this.layoutExpiredBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewInfoSubtitle.setTag(null);
        this.textViewInfoTitle.setTag(null);
        // Links the banner binding to this one, so that its changes reach onFieldChange.
        setContainedBinding(this.viewExpiredBanner);
        setRootTag(root);
        // Runs last so the first rebind finds every view assigned. It also replaces the field's
        // initial -1 with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes the 0x6 test in executeBindings,
                // so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated too, because its views are refreshed by its own binding, not
        // by this one.
        viewExpiredBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set here, including the banner's 0x1, or while the
            // banner has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewExpiredBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, and any other id returns false. A value that is not
        // a SkiPass fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((WalletItemUiModel.SkiPass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WalletItemUiModel.SkiPass Item) {
        // The field is written before the dirty bit. executeBindings reads mItem only after taking
        // the flags under the same lock, so it sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A null item is accepted; the next pass then clears every bound text and hides every
        // label pair.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewExpiredBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpiredBanner((com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewExpiredBanner(com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding ViewExpiredBanner, int fieldId) {
        // Only a change to all of the banner's properties sets bit 0x1. Changes to single fields
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setItem arriving during the pass therefore
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. With a null item, every text is null, every
        // label pair is GONE and the info image has no drawable.
        WalletItemUiModel.SkiPass item = mItem;
        XMLText itemInfoSubtitle = null;
        XMLText itemInfoXmlText = null;
        XMLText itemContentFirstLabelTitle = null;
        XMLText itemContentFirstLabelValue = null;
        XMLText itemContentSecondLabelTitle = null;
        XMLText itemContentSecondLabelValue = null;
        XMLText itemContentThirdLabelTitle = null;
        XMLText itemContentThirdLabelValue = null;
        String stringValueOfItemAcquisitionTitleId = null;
        Drawable getRootContextGetDrawableItemAcquisitionImageId = null;
        Drawable getRootContextGetDrawableItemInfoImageId = null;
        int itemBarcodeVisibility = 0;
        int itemAcquisitionImageVisibility = 0;
        int itemShowExpiredBannerVisibility = 0;
        int itemContentFirstLabelVisibility = 0;
        int itemContentSecondLabelVisibility = 0;
        int itemContentThirdLabelVisibility = 0;
        int itemInfoSubtitleVisibility = 0;

        // 0x6 combines the item bit and the invalidateAll bit. A pass caused only by the banner
        // (0x1) skips recomputing and rewriting these views.
        if ((dirtyFlags & 0x6L) != 0) {
            WalletItemAcquisition itemAcquisition = null;
            WalletItemContent itemContent = null;
            Barcode itemBarcode = null;
            WalletItemInfo itemInfo = null;
            boolean itemShowExpiredBanner = false;
            int itemAcquisitionTitleId = 0;
            int itemAcquisitionImageId = 0;
            int itemInfoImageId = 0;
            boolean itemContentShowFirst = false;
            boolean itemContentShowSecond = false;
            boolean itemContentShowThird = false;

            // Each nested model is read only when item is non-null, and each of those models is
            // checked for null before its getters are called.
            if (item != null) {
                itemAcquisition = item.getAcquisition();
                itemContent = item.getContent();
                itemBarcode = item.getBarcode();
                itemInfo = item.getInfo();
                itemShowExpiredBanner = item.showExpiredBanner();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemShowExpiredBanner) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if (itemAcquisition != null) {
                itemAcquisitionTitleId = itemAcquisition.getAcquisitionTitleId();
                itemAcquisitionImageId = itemAcquisition.getImageId();
            }

            if (itemContent != null) {
                itemContentThirdLabelTitle = itemContent.getThirdLabelTitle();
                itemContentShowSecond = itemContent.getShowSecond();
                itemContentSecondLabelTitle = itemContent.getSecondLabelTitle();
                itemContentThirdLabelValue = itemContent.getThirdLabelValue();
                itemContentShowFirst = itemContent.getShowFirst();
                itemContentSecondLabelValue = itemContent.getSecondLabelValue();
                itemContentFirstLabelTitle = itemContent.getFirstLabelTitle();
                itemContentShowThird = itemContent.getShowThird();
                itemContentFirstLabelValue = itemContent.getFirstLabelValue();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemContentShowSecond) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemContentShowFirst) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemContentShowThird) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Only the barcode reference is tested, not its content. A null item also yields a
            // null barcode, so barcodeView is hidden.
            boolean itemBarcodeNull = (itemBarcode == null);
            itemShowExpiredBannerVisibility = ((itemShowExpiredBanner) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemBarcodeNull) {
                        dirtyFlags |= 0x4010L;
                }
                else {
                        dirtyFlags |= 0x2008L;
                }
            }

            if (itemInfo != null) {
                itemInfoSubtitle = itemInfo.getSubtitle();
                itemInfoXmlText = itemInfo.getXmlText();
                itemInfoImageId = itemInfo.getImageId();
            }

            // Resource id 0 counts as absent: no lookup is made and the result is null. For
            // example, an acquisition title id of 0 leaves mboundView3 with null text. Lookups use
            // the root view's context.
            stringValueOfItemAcquisitionTitleId = (itemAcquisitionTitleId != 0) ? getRoot().getContext().getString(itemAcquisitionTitleId) : null;
            getRootContextGetDrawableItemAcquisitionImageId = (itemAcquisitionImageId != 0) ? getRoot().getContext().getDrawable(itemAcquisitionImageId) : null;
            // Each label pair shares one flag: showFirst drives both views 4 and 5, showSecond
            // drives 6 and 7, and showThird drives 8 and 9.
            itemContentSecondLabelVisibility = ((itemContentShowSecond) ? (View.VISIBLE) : (View.GONE));
            itemContentFirstLabelVisibility = ((itemContentShowFirst) ? (View.VISIBLE) : (View.GONE));
            itemContentThirdLabelVisibility = ((itemContentShowThird) ? (View.VISIBLE) : (View.GONE));
            // the acquisition image is shown instead of the barcode when there is none
            itemAcquisitionImageVisibility = ((itemBarcodeNull) ? (View.VISIBLE) : (View.GONE));
            itemBarcodeVisibility = ((itemBarcodeNull) ? (View.GONE) : (View.VISIBLE));
            getRootContextGetDrawableItemInfoImageId = (itemInfoImageId != 0) ? getRoot().getContext().getDrawable(itemInfoImageId) : null;
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemInfoSubtitle == null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The info subtitle view is shown only when a subtitle exists. The info title has no
            // visibility rule of its own.
            itemInfoSubtitleVisibility = ((itemInfoSubtitle != null) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view in this block is rewritten on each qualifying pass, even when its value
            // did not change.
            this.barcodeView.setVisibility(itemBarcodeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageViewInfo, getRootContextGetDrawableItemInfoImageId);
            this.layoutExpiredBanner.setVisibility(itemShowExpiredBannerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, getRootContextGetDrawableItemAcquisitionImageId);
            this.mboundView2.setVisibility(itemAcquisitionImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemAcquisitionTitleId);
            this.mboundView4.setVisibility(itemContentFirstLabelVisibility);
            // Every XMLText value goes through CustomBindingsKt.setXmlText. The acquisition title,
            // resolved to a plain String, goes through TextViewBindingAdapter instead.
            CustomBindingsKt.setXmlText(this.mboundView4, itemContentFirstLabelTitle);
            this.mboundView5.setVisibility(itemContentFirstLabelVisibility);
            CustomBindingsKt.setXmlText(this.mboundView5, itemContentFirstLabelValue);
            this.mboundView6.setVisibility(itemContentSecondLabelVisibility);
            CustomBindingsKt.setXmlText(this.mboundView6, itemContentSecondLabelTitle);
            this.mboundView7.setVisibility(itemContentSecondLabelVisibility);
            CustomBindingsKt.setXmlText(this.mboundView7, itemContentSecondLabelValue);
            this.mboundView8.setVisibility(itemContentThirdLabelVisibility);
            CustomBindingsKt.setXmlText(this.mboundView8, itemContentThirdLabelTitle);
            this.mboundView9.setVisibility(itemContentThirdLabelVisibility);
            CustomBindingsKt.setXmlText(this.mboundView9, itemContentThirdLabelValue);
            CustomBindingsKt.setXmlText(this.textViewInfoSubtitle, itemInfoSubtitle);
            this.textViewInfoSubtitle.setVisibility(itemInfoSubtitleVisibility);
            CustomBindingsKt.setXmlText(this.textViewInfoTitle, itemInfoXmlText);
        }
        // This is called on every pass, whatever this binding's bits are, so that the banner can
        // apply its own pending changes.
        executeBindingsOn(viewExpiredBanner);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewExpiredBanner
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
