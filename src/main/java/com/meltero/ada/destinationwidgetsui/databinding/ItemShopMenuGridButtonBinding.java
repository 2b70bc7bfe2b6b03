/*
 * Declares the views and bindable variables of the shop-menu grid button layout, plus static
 * factories that inflate or bind it. ItemShopMenuGridButtonBindingImpl implements the abstract
 * setters by storing into mShopMenuGrid and mClickContentGridListener, and the getters here return
 * those fields. Every factory ends in inflateInternal or bind with
 * R.layout.item_shop_menu_grid_button. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;
import com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener;

public abstract class ItemShopMenuGridButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemShopMenuButtonArrow;
    @NonNull
    public final ImageView itemShopMenuButtonIcon;
    @NonNull
    public final TextView itemShopMenuButtonTitle;
    /**
     * The root layout is exposed so the subclass can attach the click listener and the grid layout
     * to it.
     */
    @NonNull
    public final ConstraintLayout itemShopMenuGridButtonLayout;
    @Bindable
    protected GridItem.ShopMenuGrid mShopMenuGrid;
    @Bindable
    protected ShopMenuContentGridListener mClickContentGridListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * zero.
     */
    protected ItemShopMenuGridButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView itemShopMenuButtonArrow,
            ImageView itemShopMenuButtonIcon, TextView itemShopMenuButtonTitle,
            ConstraintLayout itemShopMenuGridButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemShopMenuButtonArrow = itemShopMenuButtonArrow;
        this.itemShopMenuButtonIcon = itemShopMenuButtonIcon;
        this.itemShopMenuButtonTitle = itemShopMenuButtonTitle;
        this.itemShopMenuGridButtonLayout = itemShopMenuGridButtonLayout;
    }

    public abstract void setShopMenuGrid(@Nullable GridItem.ShopMenuGrid shopMenuGrid);

    @Nullable
    public GridItem.ShopMenuGrid getShopMenuGrid() {
        return mShopMenuGrid;
    }

    public abstract void setClickContentGridListener(
            @Nullable ShopMenuContentGridListener clickContentGridListener);

    @Nullable
    public ShopMenuContentGridListener getClickContentGridListener() {
        return mClickContentGridListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    @NonNull
    public static ItemShopMenuGridButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopMenuGridButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopMenuGridButtonBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid_button, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied to the root view.
     */
    @NonNull
    public static ItemShopMenuGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopMenuGridButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopMenuGridButtonBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid_button, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ItemShopMenuGridButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopMenuGridButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemShopMenuGridButtonBinding)bind(component, view, R.layout.item_shop_menu_grid_button);
    }
}
