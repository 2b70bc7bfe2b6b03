/*
 * Binds a WalletItemUiModel.Coupon to the coupon item layout. The static tables tell mapBindings
 * how to fill a 19-slot view array, and the constructor pulls each view out of that array by
 * index. setItem stores the item, marks it dirty and requests a rebind. executeBindings later
 * takes and clears the dirty flags under the object lock, reads the coupon's info and content,
 * turns its booleans into VISIBLE or GONE, and pushes text, images and visibility onto the views.
 * The included expired-banner binding is kept in step: invalidation, pending checks, the lifecycle
 * owner and binding execution are all forwarded to it.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel;

/**
 * Concrete binding for the coupon row; the public view fields it fills come from
 * ItemWalletCouponBinding through the super constructor call.
 */
public class ItemWalletCouponBindingImpl extends ItemWalletCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots, indexes 0 to 18, that mapBindings fills and the constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 12, the FrameLayout kept as mboundView12, holds the included view_expired_banner
        // layout, whose binding goes to slot 13; the constructor casts that slot to
        // ViewExpiredBannerBinding.
        sIncludes.setIncludes(12, 
            new String[] {"view_expired_banner"},
            new int[] {13},
            new int[] {R.layout.view_expired_banner});
        // Views that have an id but no binding expression get slots 14 to 18 so mapBindings still
        // records them; the constructor passes these slots to the super constructor as the two
        // guidelines, the two containers and the about image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_container, 14);
        sViewsWithIds.put(R.id.guidelineVertical, 15);
        sViewsWithIds.put(R.id.guidelineHorizontal, 16);
        sViewsWithIds.put(R.id.layout_bottom_container, 17);
        sViewsWithIds.put(R.id.image_view_about, 18);
    }
    /**
     * The mboundViewN fields hold bound views that are not exposed by the parent class; N is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public ItemWalletCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the Object[19] that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemWalletCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0, which onFieldChange maps to the
        // included banner binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) bindings[13]
            );
        // Each captured view has its tag reset to null once the view is held in a field.
        this.imageViewInfo.setTag(null);
        this.layoutExpiredBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewInfo.setTag(null);
        this.textViewKeycardRequired.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvExpDate.setTag(null);
        // Registers the banner binding as a child of this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.viewExpiredBanner);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with flag 2 (0x4) alone; 0x4 falls inside the 0x6
                // mask in executeBindings, so the next pass rewrites every view from the current
                // item.
                mDirtyFlags = 0x4L;
        }
        // The included banner keeps its own dirty state and needs its own invalidation.
        viewExpiredBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included banner also counts as pending for this binding, even when
        // this binding's own flags are zero.
        if (viewExpiredBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable this layout accepts; any other id returns false and changes
        // nothing. A non-null value that is not a Coupon makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((WalletItemUiModel.Coupon) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    /**
     * A null item is accepted; the next pass then hides every label, value and the expired banner,
     * clears the info image, and writes null text.
     */
    public void setItem(@Nullable WalletItemUiModel.Coupon Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 1 (0x2) marks the item as changed; it is ORed in so flags that are already set
            // are kept until executeBindings consumes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both bindings then use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewExpiredBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner; changes on any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpiredBanner((com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewExpiredBanner(com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding ViewExpiredBanner, int fieldId) {
        // Only a BR._all change on the banner sets flag 0 (0x1). That flag lies outside the 0x6
        // mask, so none of this layout's own views are rewritten; the banner itself is refreshed
        // by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a setItem that arrives during this
        // pass sets fresh flags for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item, its info or its content is null: 0, false or null,
        // which become GONE, no drawable and null text below.
        int itemImageId = 0;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContent itemContent = null;
        int itemInfoTopInfoBannerVisibility = 0;
        boolean itemShowFirst = false;
        boolean itemShowSecond = false;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentFirstLabelTitle = null;
        android.graphics.drawable.Drawable itemInfoImageDrawable = null;
        boolean itemInfoHasTopInfoBanner = false;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentSecondLabelTitle = null;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo itemInfo = null;
        com.meltero.ada.destinationfoundationkit.XMLText itemInfoTopInfoBanner = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemShowExpiredBanner1 = 0;
        com.meltero.ada.destinationfoundationkit.XMLText itemInfoXmlText = null;
        boolean itemShowThird = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemShowFirst = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemShowThird = 0;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Coupon item = mItem;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentThirdLabelValue = null;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentFirstLabelValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemShowSecond = 0;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentSecondLabelValue = null;
        com.meltero.ada.destinationfoundationkit.XMLText itemContentThirdLabelTitle = null;
        boolean itemShowExpiredBanner = false;

        // 0x6 is flag 1 (item changed) or flag 2 (full invalidation). For example, flags 0x2 after
        // setItem give 0x2 & 0x6 = 0x2 and the views are rebuilt, while flags 0x1 after a
        // banner-only change give 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null item, info and content stay null and showExpiredBanner stays
                    // false.
                    if (item != null) {
                        // read item.info
                        itemInfo = item.getInfo();
                        // read item.showExpiredBanner
                        itemShowExpiredBanner = item.showExpiredBanner();
                        // read item.content
                        itemContent = item.getContent();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemShowExpiredBanner) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // With null info, imageId stays 0, and a 0 id means no drawable is loaded, so
                    // imageViewInfo gets null. The top banner text and the info text also stay
                    // null.
                    if (itemInfo != null) {
                        // read item.info.imageId
                        itemImageId = itemInfo.getImageId();
                        // read item.info.topInfoBanner
                        itemInfoTopInfoBanner = itemInfo.getTopInfoBanner();
                        // read item.info.xmlText
                        itemInfoXmlText = itemInfo.getXmlText();
                    }
                    // read item.showExpiredBanner ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemShowExpiredBanner1 = ((itemShowExpiredBanner) ? (View.VISIBLE) : (View.GONE));


                    // With null content, every show flag stays false and every label is null, so
                    // all six label and value views become GONE.
                    if (itemContent != null) {
                        // read item.content.thirdLabelTitle
                        itemContentThirdLabelTitle = itemContent.getThirdLabelTitle();
                        // read item.content.showSecond
                        itemShowSecond = itemContent.getShowSecond();
                        // read item.content.secondLabelTitle
                        itemContentSecondLabelTitle = itemContent.getSecondLabelTitle();
                        // read item.content.firstLabelTitle
                        itemContentFirstLabelTitle = itemContent.getFirstLabelTitle();
                        // read item.content.showThird
                        itemShowThird = itemContent.getShowThird();
                        // read item.content.firstLabelValue
                        itemContentFirstLabelValue = itemContent.getFirstLabelValue();
                        // read item.content.thirdLabelValue
                        itemContentThirdLabelValue = itemContent.getThirdLabelValue();
                        // read item.content.showFirst
                        itemShowFirst = itemContent.getShowFirst();
                        // read item.content.secondLabelValue
                        itemContentSecondLabelValue = itemContent.getSecondLabelValue();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemShowSecond) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemShowThird) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemShowFirst) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read item.info.imageId
                    itemInfoImageDrawable = (itemImageId != 0) ? getRoot().getContext().getDrawable(itemImageId) : null;


                    // read item.info.topInfoBanner != null
                    itemInfoHasTopInfoBanner = itemInfoTopInfoBanner != null;
                // A non-null topInfoBanner selects VISIBLE for the mboundView7 frame; a null one
                // selects GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemInfoHasTopInfoBanner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read item.content.showFirst ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemShowFirst = ((itemShowFirst) ? (View.VISIBLE) : (View.GONE));
                        // read item.content.showSecond ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemShowSecond = ((itemShowSecond) ? (View.VISIBLE) : (View.GONE));
                        // read item.content.showThird ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemShowThird = ((itemShowThird) ? (View.VISIBLE) : (View.GONE));
                        // read item.info.topInfoBanner != null ? View.VISIBLE : View.GONE
                    itemInfoTopInfoBannerVisibility = ((itemInfoHasTopInfoBanner) ? (View.VISIBLE) : (View.GONE));
            }
        // Uses the same 0x6 mask as the reads above, so views are written only in a pass that also
        // read the item. Each show flag drives a title and value pair: showFirst drives
        // mboundView1 and tvExpDate, showSecond drives mboundView3 and mboundView4, and showThird
        // drives mboundView5 and tvCouponCode. For example, showFirst true, showSecond false and
        // showThird true leave mboundView1, tvExpDate, mboundView5 and tvCouponCode VISIBLE, and
        // mboundView3 and mboundView4 GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewInfo, itemInfoImageDrawable);
            // The expired banner container follows item.showExpiredBanner, not anything in the
            // item's content.
            this.layoutExpiredBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowExpiredBanner1);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowFirst);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView1, itemContentFirstLabelTitle);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowSecond);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView3, itemContentSecondLabelTitle);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowSecond);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView4, itemContentSecondLabelValue);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowThird);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView5, itemContentThirdLabelTitle);
            // The frame is shown only when topInfoBanner is non-null; that same banner text goes
            // into textViewKeycardRequired two lines below.
            this.mboundView7.setVisibility(itemInfoTopInfoBannerVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.textViewInfo, itemInfoXmlText);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.textViewKeycardRequired, itemInfoTopInfoBanner);
            this.tvCouponCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowThird);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.tvCouponCode, itemContentThirdLabelValue);
            this.tvExpDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowFirst);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.tvExpDate, itemContentFirstLabelValue);
        }
        // Runs outside the mask, so the included banner executes its own pending bindings in every
        // pass, including passes where only flag 0x1 was set.
        executeBindingsOn(viewExpiredBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewExpiredBanner
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.info.topInfoBanner != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.info.topInfoBanner != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.content.showFirst ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.content.showFirst ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.content.showThird ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.content.showThird ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.content.showSecond ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.content.showSecond ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.showExpiredBanner ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.showExpiredBanner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
