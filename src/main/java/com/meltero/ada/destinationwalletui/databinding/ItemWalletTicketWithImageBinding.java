/*
 * Declares the binding type for the item_wallet_ticket_with_image layout. It holds the layout's
 * views, including a BarcodeView, top and bottom containers, info texts and the included
 * expired-banner binding. It also holds eight bindable inputs: tints, a label color, content, info
 * and two display flags. The setters are abstract and must be supplied by a concrete subclass,
 * while the getters return the stored fields. Static factories inflate the layout or wrap a view
 * already inflated from it, using DataBindingUtil's default component unless one is passed.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContentTicketWithImage;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo;
import com.meltero.ada.destinationwalletui.widget.BarcodeView;

public abstract class ItemWalletTicketWithImageBinding extends ViewDataBinding {
    @NonNull
    public final BarcodeView barcodeView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageViewAbout;
    @NonNull
    public final ImageView imageViewInfo;
    @NonNull
    public final ConstraintLayout layoutBottomContainer;
    @NonNull
    public final RelativeLayout layoutExpiredBanner;
    @NonNull
    public final ConstraintLayout layoutTopContainer;
    @NonNull
    public final TextView textViewInfo;
    @NonNull
    public final TextView textViewKeycardRequired;
    @NonNull
    public final TextView textViewSubInfo;
    @NonNull
    public final FrameLayout topInfoBannerContainer;
    @NonNull
    public final ViewExpiredBannerBinding viewExpiredBanner;
    @Bindable
    protected int mBottomBackgroundTint;
    @Bindable
    protected int mBottomTint;
    @Bindable
    protected WalletItemContentTicketWithImage mContent;
    @Bindable
    protected WalletItemInfo mInfo;
    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Bindable
    protected Boolean mShowExpiredBanner;
    @Bindable
    protected Boolean mShowInfoIcon;
    @Bindable
    protected int mTitleLabelColor;
    @Bindable
    protected int mTopBackgroundTint;
    /**
     * Every view arrives already located in the inflated tree. The included banner arrives as its
     * own binding object rather than as a view.
     */
    protected ItemWalletTicketWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarcodeView barcodeView, Guideline guideline, ImageView imageViewAbout, ImageView imageViewInfo,
        ConstraintLayout layoutBottomContainer, RelativeLayout layoutExpiredBanner, ConstraintLayout layoutTopContainer,
        TextView textViewInfo, TextView textViewKeycardRequired, TextView textViewSubInfo,
        FrameLayout topInfoBannerContainer, ViewExpiredBannerBinding viewExpiredBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.guideline = guideline;
        this.imageViewAbout = imageViewAbout;
        this.imageViewInfo = imageViewInfo;
        this.layoutBottomContainer = layoutBottomContainer;
        this.layoutExpiredBanner = layoutExpiredBanner;
        this.layoutTopContainer = layoutTopContainer;
        this.textViewInfo = textViewInfo;
        this.textViewKeycardRequired = textViewKeycardRequired;
        this.textViewSubInfo = textViewSubInfo;
        this.topInfoBannerContainer = topInfoBannerContainer;
        this.viewExpiredBanner = viewExpiredBanner;
    }

    /**
     * Each abstract setter pairs with a getter below that returns the matching protected field.
     */
    public abstract void setBottomBackgroundTint(int p0);

    public abstract void setBottomTint(int p0);

    public abstract void setContent(@Nullable WalletItemContentTicketWithImage p0);

    public abstract void setInfo(@Nullable WalletItemInfo p0);

    public abstract void setShowExpiredBanner(@Nullable Boolean p0);

    public abstract void setShowInfoIcon(@Nullable Boolean p0);

    public abstract void setTitleLabelColor(int p0);

    public abstract void setTopBackgroundTint(int p0);

    /**
     * Getters only read fields, so before any setter runs they return 0 or null.
     */
    public int getTitleLabelColor() {
        return mTitleLabelColor;
    }

    public int getTopBackgroundTint() {
        return mTopBackgroundTint;
    }

    public int getBottomBackgroundTint() {
        return mBottomBackgroundTint;
    }

    public int getBottomTint() {
        return mBottomTint;
    }

    @Nullable
    public Boolean getShowExpiredBanner() {
        return mShowExpiredBanner;
    }

    @Nullable
    public Boolean getShowInfoIcon() {
        return mShowInfoIcon;
    }

    @Nullable
    public WalletItemInfo getInfo() {
        return mInfo;
    }

    @Nullable
    public WalletItemContentTicketWithImage getContent() {
        return mContent;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true. Root may be null.
     */
    @NonNull
    public static ItemWalletTicketWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWalletTicketWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the data binding library, which returns the binding
        // registered for this layout id.
        return (ItemWalletTicketWithImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_ticket_with_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWalletTicketWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWalletTicketWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemWalletTicketWithImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_ticket_with_image, null, false, component);
    }

    /**
     * The view must have been inflated from item_wallet_ticket_with_image.
     */
    public static ItemWalletTicketWithImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletTicketWithImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemWalletTicketWithImageBinding)bind(component, view, R.layout.item_wallet_ticket_with_image);
    }
}
