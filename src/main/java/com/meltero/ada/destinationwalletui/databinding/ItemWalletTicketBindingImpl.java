/*
 * Binds a wallet ticket item to its layout: the item's content fills four title/value text pairs
 * and sets their visibility, its info supplies an icon, an info text and a top banner, and its
 * expired flag shows or hides the expired-banner container. The constructor looks up the views
 * once, by tag, by id and through one included banner layout, and keeps them in fields. setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites the views. The included banner binding is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwalletui.BR;

public class ItemWalletTicketBindingImpl extends ItemWalletTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty view slots are mapped. Slot 14 hosts the view_expired_banner layout, and that
        // layout's binding goes into slot 15, which the constructor passes on as the included
        // banner binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(14, 
            new String[] {"view_expired_banner"},
            new int[] {15},
            new int[] {com.meltero.ada.destinationwalletui.R.layout.view_expired_banner});
        // Views with these ids are found by id rather than by tag and stored at slots 16 to 19.
        // The constructor then hands them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.layout_top_container, 16);
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.guideline, 17);
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.layout_bottom_container, 18);
        sViewsWithIds.put(com.meltero.ada.destinationwalletui.R.id.image_view_about, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    @Nullable
    private final android.widget.FrameLayout mboundView9;

    /**
     * Pending-change bits: 0x1 means the included banner changed, 0x2 means the item was set, and
     * 0x4 means a full invalidation. executeBindings writes views only when 0x2 or 0x4 is set. The
     * field starts at -1, so every bit is set until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 20-slot array from the two static
     * tables. The private constructor then casts each slot to its view type.
     */
    public ItemWalletTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemWalletTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is handled as the included
        // banner binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) bindings[15]
            );
        // Clears the tag that each bound view was located by during mapping.
        this.imageViewInfo.setTag(null);
        this.layoutExpiredBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewInfo.setTag(null);
        this.textViewKeycardRequired.setTag(null);
        // Registers this binding as the container of the included banner binding, so the banner's
        // rebind requests are routed through this binding.
        setContainedBinding(this.viewExpiredBanner);
        // Stores this binding as the root view's tag, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if
        // setItem is never called. With a null item, all optional rows end up GONE and all texts
        // null.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it, because a full rebind covers every other pending bit. The
     * banner is invalidated too, so both layouts refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewExpiredBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included banner has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewExpiredBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted, and its value is cast to a Ticket, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the ticket, sets bit 0x2, notifies listeners of the item property and schedules a
     * rebind. The views change only when executeBindings runs. A null item is accepted and hides
     * the optional rows.
     */
    @Override
    public void setItem(@Nullable com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Ticket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included banner so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewExpiredBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included banner binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpiredBanner((com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
     * class schedule a rebind. Bit 0x1 lies outside the 0x6 mask, so that pass rewrites none of
     * this layout's views and only re-executes the banner.
     */
    private boolean onChangeViewExpiredBanner(com.meltero.ada.destinationwalletui.databinding.ViewExpiredBannerBinding ViewExpiredBanner, int fieldId) {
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
        // Copies and clears the flags under the lock. A setItem that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel.Ticket item = mItem;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContent content = null;
        com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo info = null;
        android.graphics.drawable.Drawable infoImageDrawable = null;
        int imageId = 0;
        com.meltero.ada.destinationfoundationkit.XMLText contentFourthLabelValue = null;
        boolean boxShowThirdContentShowThird = false;
        com.meltero.ada.destinationfoundationkit.XMLText infoTopInfoBanner = null;
        boolean boxShowFourthContentShowFourth = false;
        com.meltero.ada.destinationfoundationkit.XMLText contentThirdLabelTitle = null;
        com.meltero.ada.destinationfoundationkit.XMLText contentSecondLabelTitle = null;
        boolean boxShowSecondContentShowSecond = false;
        boolean boxShowFirstContentShowFirst = false;
        com.meltero.ada.destinationfoundationkit.XMLText infoXmlText = null;
        com.meltero.ada.destinationfoundationkit.XMLText contentFirstLabelValue = null;
        boolean itemShowExpiredBanner = false;
        com.meltero.ada.destinationfoundationkit.XMLText contentFirstLabelTitle = null;
        com.meltero.ada.destinationfoundationkit.XMLText contentThirdLabelValue = null;
        com.meltero.ada.destinationfoundationkit.XMLText contentFourthLabelTitle = null;
        com.meltero.ada.destinationfoundationkit.XMLText contentSecondLabelValue = null;
        boolean infoTopInfoBannerNotNull = false;
        int expiredBannerVisibility = 0;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int fourthVisibility = 0;
        int topInfoBannerVisibility = 0;

        // Reads the model only when the item changed or everything was invalidated. A null item
        // leaves info and content null, so every flag stays false, every text stays null and every
        // optional view becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getInfo()
                    info = item.getInfo();
                    // read item.showExpiredBanner()
                    itemShowExpiredBanner = item.showExpiredBanner();
                    // read item.getContent()
                    content = item.getContent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemShowExpiredBanner) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // A null info leaves imageId at 0 and both the banner text and the info text null.
                if (info != null) {
                    // read info.getImageId()
                    imageId = info.getImageId();
                    // read info.getTopInfoBanner()
                    infoTopInfoBanner = info.getTopInfoBanner();
                    // read info.getXmlText()
                    infoXmlText = info.getXmlText();
                }

            // read item.showExpiredBanner() ? View.VISIBLE : View.GONE
            expiredBannerVisibility = ((itemShowExpiredBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Each showN flag sets the visibility of its matching title/value pair. A null
                // content hides all four pairs.
                if (content != null) {
                    // read content.getThirdLabelTitle()
                    contentThirdLabelTitle = content.getThirdLabelTitle();
                    // read content.getShowSecond()
                    boxShowSecondContentShowSecond = content.getShowSecond();
                    // read content.getSecondLabelTitle()
                    contentSecondLabelTitle = content.getSecondLabelTitle();
                    // read content.getFirstLabelTitle()
                    contentFirstLabelTitle = content.getFirstLabelTitle();
                    // read content.getFourthLabelValue()
                    contentFourthLabelValue = content.getFourthLabelValue();
                    // read content.getShowThird()
                    boxShowThirdContentShowThird = content.getShowThird();
                    // read content.getFirstLabelValue()
                    contentFirstLabelValue = content.getFirstLabelValue();
                    // read content.getFourthLabelTitle()
                    contentFourthLabelTitle = content.getFourthLabelTitle();
                    // read content.getThirdLabelValue()
                    contentThirdLabelValue = content.getThirdLabelValue();
                    // read content.getShowFourth()
                    boxShowFourthContentShowFourth = content.getShowFourth();
                    // read content.getShowFirst()
                    boxShowFirstContentShowFirst = content.getShowFirst();
                    // read content.getSecondLabelValue()
                    contentSecondLabelValue = content.getSecondLabelValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(boxShowSecondContentShowSecond) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boxShowThirdContentShowThird) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boxShowFourthContentShowFourth) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boxShowFirstContentShowFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read getRoot().getContext().getDrawable(info.getImageId())
                infoImageDrawable = (imageId != 0) ? getRoot().getContext().getDrawable(imageId) : null;
                // read info.getTopInfoBanner() != null
                infoTopInfoBannerNotNull = infoTopInfoBanner != null;

            // read content.showSecond ? View.VISIBLE : View.GONE
            secondVisibility = ((boxShowSecondContentShowSecond) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read content.showThird ? View.VISIBLE : View.GONE
            thirdVisibility = ((boxShowThirdContentShowThird) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read content.showFourth ? View.VISIBLE : View.GONE
            fourthVisibility = ((boxShowFourthContentShowFourth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read content.showFirst ? View.VISIBLE : View.GONE
            firstVisibility = ((boxShowFirstContentShowFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The top banner text also acts as the visibility switch. When it is non-null, the
            // frame at slot 9 is VISIBLE and textViewKeycardRequired receives the text. When it is
            // null, the frame is GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoTopInfoBannerNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read info.getTopInfoBanner() != null ? View.VISIBLE : View.GONE
                topInfoBannerVisibility = ((infoTopInfoBannerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written in one block, and each title/value pair shares a single
        // visibility. For example, showFirst false sets slots 1 and 2 to GONE, but their texts are
        // still assigned.
        if ((dirtyFlags & 0x6L) != 0) {
            // An imageId of 0 yields a null drawable, which clears the info icon. A nonzero id is
            // resolved through the root view's Context, which throws if no such resource exists.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewInfo, infoImageDrawable);
            // Example: showExpiredBanner() true makes the expired container VISIBLE, and false
            // makes it GONE.
            this.layoutExpiredBanner.setVisibility(expiredBannerVisibility);
            this.mboundView1.setVisibility(firstVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView1, contentFirstLabelTitle);
            this.mboundView2.setVisibility(firstVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView2, contentFirstLabelValue);
            this.mboundView3.setVisibility(secondVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView3, contentSecondLabelTitle);
            this.mboundView4.setVisibility(secondVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView4, contentSecondLabelValue);
            this.mboundView5.setVisibility(thirdVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView5, contentThirdLabelTitle);
            this.mboundView6.setVisibility(thirdVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView6, contentThirdLabelValue);
            this.mboundView7.setVisibility(fourthVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView7, contentFourthLabelTitle);
            this.mboundView8.setVisibility(fourthVisibility);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView8, contentFourthLabelValue);
            this.mboundView9.setVisibility(topInfoBannerVisibility);
            // The info text and the top banner text both come from the same info object read
            // above.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.textViewInfo, infoXmlText);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.textViewKeycardRequired, infoTopInfoBanner);
        }
        // Runs the included banner's pending bindings on every pass, including a pass where only
        // bit 0x1 was set.
        executeBindingsOn(viewExpiredBanner);
    }
}
