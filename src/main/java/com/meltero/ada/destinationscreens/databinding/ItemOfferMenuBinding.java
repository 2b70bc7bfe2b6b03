/*
 * Holds the views of the item_offer_menu layout in public fields for a chevron, an icon and a
 * title, and carries one bindable OfferMenuItemViewItem. Subclasses implement setViewItem so that
 * storing an item also schedules a rebind; getViewItem returns whatever was last stored. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_offer_menu. When the caller gives no component, the factory uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.offermenu.OfferMenuItemViewItem;

public abstract class ItemOfferMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected OfferMenuItemViewItem mViewItem;

  protected ItemOfferMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevron, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.icon = icon;
    this.title = title;
  }

  /**
   * This is abstract so the concrete class can mark the item dirty and request a rebind in the
   * same call that stores it.
   */
  public abstract void setViewItem(@Nullable OfferMenuItemViewItem viewItem);

  @Nullable
  public OfferMenuItemViewItem getViewItem() {
    // Returns null before the first setViewItem call, or after a call with null.
    return mViewItem;
  }

  @NonNull
  public static ItemOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, so every inflate path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_offer_menu and creates its binding in one step. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemOfferMenuBinding>inflateInternal(inflater, R.layout.item_offer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the row detached, for the caller to add later.
    return ViewDataBinding.<ItemOfferMenuBinding>inflateInternal(inflater, R.layout.item_offer_menu, null, false, component);
  }

  public static ItemOfferMenuBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemOfferMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferMenuBinding)bind(component, view, R.layout.item_offer_menu);
  }
}
