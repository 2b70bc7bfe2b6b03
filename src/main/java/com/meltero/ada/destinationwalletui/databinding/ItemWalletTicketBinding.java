/*
 * Declares the ticket wallet item's binding: the views of the item_wallet_ticket layout, the
 * bindable Ticket item and the factory methods. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin inflates
 * R.layout.item_wallet_ticket through inflateInternal, and bind does the same lookup for a view
 * that is already inflated. A subclass supplies setItem.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel;

public abstract class ItemWalletTicketBinding extends ViewDataBinding {

    @Bindable
    protected WalletItemUiModel.Ticket mItem;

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

    /**
     * This is the binding object of the included expired-banner layout, not a view; the banner's
     * views are reached through it.
     */
    @NonNull
    public final ViewExpiredBannerBinding viewExpiredBanner;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks. Each remaining
     * argument is stored unchanged in the final field of the same name.
     */
    protected ItemWalletTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageView imageViewAbout, ImageView imageViewInfo,
            ConstraintLayout layoutBottomContainer, RelativeLayout layoutExpiredBanner,
            ConstraintLayout layoutTopContainer, TextView textViewInfo,
            TextView textViewKeycardRequired, ViewExpiredBannerBinding viewExpiredBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageViewAbout = imageViewAbout;
        this.imageViewInfo = imageViewInfo;
        this.layoutBottomContainer = layoutBottomContainer;
        this.layoutExpiredBanner = layoutExpiredBanner;
        this.layoutTopContainer = layoutTopContainer;
        this.textViewInfo = textViewInfo;
        this.textViewKeycardRequired = textViewKeycardRequired;
        this.viewExpiredBanner = viewExpiredBanner;
    }

    /**
     * Left to a subclass; the annotation allows a null item.
     */
    public abstract void setItem(@Nullable WalletItemUiModel.Ticket item);

    @Nullable
    public WalletItemUiModel.Ticket getItem() {
        // Returns whatever was last stored in mItem, or null before any item is set.
        return mItem;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root, and root may be null.
     */
    @NonNull
    public static ItemWalletTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWalletTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWalletTicketBinding>inflateInternal(inflater, R.layout.item_wallet_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWalletTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWalletTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWalletTicketBinding>inflateInternal(inflater, R.layout.item_wallet_ticket, null, false, component);
    }

    /**
     * view is expected to be the root of an inflated item_wallet_ticket layout, since that layout
     * id is passed to the lookup.
     */
    public static ItemWalletTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWalletTicketBinding)bind(component, view, R.layout.item_wallet_ticket);
    }
}
