/*
 * Declares the views and bound item for a route-info row with an icon, a title text and a value
 * text, and provides static inflate and bind helpers for the item_route_info_item_text layout.
 * Overloads that take no component use DataBindingUtil's default one. Subclasses supply
 * setViewItem, which routes the item to the views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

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

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem;

public abstract class ItemRouteInfoItemTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Holds the item last given to setViewItem; it is null until then, and getViewItem returns it as
   * is.
   */
  @Bindable
  protected RouteInfoItemViewItem.Text mViewItem;

  /**
   * Views are stored in parameter order (icon, title, value), so a subclass must pass them
   * matching that order.
   */
  protected ItemRouteInfoItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  public abstract void setViewItem(@Nullable RouteInfoItemViewItem.Text viewItem);

  @Nullable
  public RouteInfoItemViewItem.Text getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemRouteInfoItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both forms that take a parent end here, tying the binding to the text layout.
    return ViewDataBinding.<ItemRouteInfoItemTextBinding>inflateInternal(inflater, R.layout.item_route_info_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteInfoItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ItemRouteInfoItemTextBinding>inflateInternal(inflater, R.layout.item_route_info_item_text, null, false, component);
  }

  public static ItemRouteInfoItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteInfoItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_route_info_item_text for the cast to this type to hold.
    return (ItemRouteInfoItemTextBinding)bind(component, view, R.layout.item_route_info_item_text);
  }
}
