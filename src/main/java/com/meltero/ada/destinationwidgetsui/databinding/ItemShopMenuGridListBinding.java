/*
 * Declares the views and bindable variables of the shop-menu grid list row, plus static factories
 * that inflate or bind R.layout.item_shop_menu_grid_list. Unlike the button variant, it has no
 * field for the root layout, so ItemShopMenuGridListBindingImpl keeps its own reference to the
 * root for the click listener and grid layout. The abstract setters are implemented there, and the
 * getters return the protected fields those setters write. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;
import com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener;

public abstract class ItemShopMenuGridListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemShopMenuListButtonArrow;
    @NonNull
    public final ImageView itemShopMenuListButtonIcon;
    @NonNull
    public final TextView itemShopMenuListButtonTitle;
    /**
     * The subclass reads these fields both while binding and at click time; each is null until its
     * setter runs.
     */
    @Bindable
    protected GridItem.ShopMenuGrid mShopMenuGrid;
    @Bindable
    protected ShopMenuContentGridListener mClickContentGridListener;

    /**
     * The arrow, icon and title arrive already located; the subclass passes zero for
     * _localFieldCount.
     */
    protected ItemShopMenuGridListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView itemShopMenuListButtonArrow,
            ImageView itemShopMenuListButtonIcon, TextView itemShopMenuListButtonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemShopMenuListButtonArrow = itemShopMenuListButtonArrow;
        this.itemShopMenuListButtonIcon = itemShopMenuListButtonIcon;
        this.itemShopMenuListButtonTitle = itemShopMenuListButtonTitle;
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
     * With attachToRoot false, the inflated row stays out of root, while root still supplies
     * layout parameters.
     */
    @NonNull
    public static ItemShopMenuGridListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopMenuGridListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopMenuGridListBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ItemShopMenuGridListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopMenuGridListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopMenuGridListBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid_list, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static ItemShopMenuGridListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopMenuGridListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopMenuGridListBinding)bind(component, view, R.layout.item_shop_menu_grid_list);
    }
}
