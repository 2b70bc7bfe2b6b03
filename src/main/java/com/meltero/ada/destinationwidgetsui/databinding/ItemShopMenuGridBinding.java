/*
 * Base for item_shop_menu_grid. It holds final references to six views: a card, two half-circle
 * images, an image, a ConstraintLayout and a title. It also holds two bindable variables, a click
 * listener and the shop menu grid item. Subclasses implement both setters, and the getters return
 * the stored values. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_shop_menu_grid. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_shop_menu_grid.
 */
public abstract class ItemShopMenuGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView itemShopMenuGridCard;

  @NonNull
  public final android.widget.ImageView itemShopMenuGridHalfCircleLeft;

  @NonNull
  public final android.widget.ImageView itemShopMenuGridHalfCircleRight;

  @NonNull
  public final android.widget.ImageView itemShopMenuGridImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemShopMenuGridLayout;

  @NonNull
  public final android.widget.TextView itemShopMenuGridTitle;

  /**
   * Set only through setClickContentGridListener. getClickContentGridListener returns it
   * unchanged, or null before any call.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener mClickContentGridListener;

  /**
   * The grid item last passed to setShopMenuGrid, or null before any call.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid mShopMenuGrid;

  protected ItemShopMenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView itemShopMenuGridCard,
      android.widget.ImageView itemShopMenuGridHalfCircleLeft,
      android.widget.ImageView itemShopMenuGridHalfCircleRight,
      android.widget.ImageView itemShopMenuGridImage,
      androidx.constraintlayout.widget.ConstraintLayout itemShopMenuGridLayout,
      android.widget.TextView itemShopMenuGridTitle) {
    // The view references are assigned once here and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopMenuGridCard = itemShopMenuGridCard;
    this.itemShopMenuGridHalfCircleLeft = itemShopMenuGridHalfCircleLeft;
    this.itemShopMenuGridHalfCircleRight = itemShopMenuGridHalfCircleRight;
    this.itemShopMenuGridImage = itemShopMenuGridImage;
    this.itemShopMenuGridLayout = itemShopMenuGridLayout;
    this.itemShopMenuGridTitle = itemShopMenuGridTitle;
  }

  /**
   * Implementations store the listener in mClickContentGridListener; a null value is allowed.
   */
  public abstract void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener clickContentGridListener);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  /**
   * Implementations store the item in mShopMenuGrid; a null value is allowed.
   */
  public abstract void setShopMenuGrid(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid shopMenuGrid);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.content.GridItem.ShopMenuGrid getShopMenuGrid() {
    return mShopMenuGrid;
  }

  @NonNull
  public static ItemShopMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root. false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemShopMenuGridBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemShopMenuGridBinding>inflateInternal(inflater, R.layout.item_shop_menu_grid, null, false, component);
  }

  public static ItemShopMenuGridBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopMenuGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shop_menu_grid, since the lookup is keyed
    // by that layout.
    return (ItemShopMenuGridBinding)bind(component, view, R.layout.item_shop_menu_grid);
  }
}
