/*
 * Declares the views and bound item for a route-info row with an icon, a title and a stars text,
 * and gives static inflate and bind entry points for the item_route_info_item_stars layout.
 * Overloads without a component use DataBindingUtil's default one. Subclasses supply setViewItem,
 * which routes the item to the views.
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

public abstract class ItemRouteInfoItemStarsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView stars;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the item last given to setViewItem; it is null until then, and getViewItem returns it
   * unchanged.
   */
  @Bindable
  protected RouteInfoItemViewItem.Stars mViewItem;

  /**
   * Parameter order is icon, stars, title, while the layout slots hold the title at 2 and the
   * stars at 3, so callers must reorder when passing them.
   */
  protected ItemRouteInfoItemStarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView stars,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.stars = stars;
    this.title = title;
  }

  public abstract void setViewItem(@Nullable RouteInfoItemViewItem.Stars viewItem);

  @Nullable
  public RouteInfoItemViewItem.Stars getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemRouteInfoItemStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both forms that take a parent end here, tying the binding to the stars layout.
    return ViewDataBinding.<ItemRouteInfoItemStarsBinding>inflateInternal(inflater, R.layout.item_route_info_item_stars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteInfoItemStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ItemRouteInfoItemStarsBinding>inflateInternal(inflater, R.layout.item_route_info_item_stars, null, false, component);
  }

  public static ItemRouteInfoItemStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteInfoItemStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_route_info_item_stars for the cast to hold.
    return (ItemRouteInfoItemStarsBinding)bind(component, view, R.layout.item_route_info_item_stars);
  }
}
