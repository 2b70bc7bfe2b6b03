/*
 * Declares the view fields and bound item of a route-info row showing an icon, a title and five
 * dot images, and offers static ways to build it. The inflate overloads create the row from the
 * item_route_info_item_dots layout, either under a parent or standalone, while bind wraps a view
 * already inflated from that layout. Overloads without a component pass the default one from
 * DataBindingUtil. Subclasses supply setViewItem, which routes the item to the views.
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

public abstract class ItemRouteInfoItemDotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatImageView dot4;

  @NonNull
  public final AppCompatImageView dot5;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the item last given to setViewItem; it is null until then, and getViewItem returns it as
   * is.
   */
  @Bindable
  protected RouteInfoItemViewItem.Dots mViewItem;

  /**
   * Views are stored in parameter order, so the caller decides which layout view becomes which
   * dot.
   */
  protected ItemRouteInfoItemDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dot1, AppCompatImageView dot2, AppCompatImageView dot3,
      AppCompatImageView dot4, AppCompatImageView dot5, AppCompatImageView icon,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewItem(@Nullable RouteInfoItemViewItem.Dots viewItem);

  @Nullable
  public RouteInfoItemViewItem.Dots getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemRouteInfoItemDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both forms that take a parent end here; the layout id fixes which view hierarchy the binding
    // expects.
    return ViewDataBinding.<ItemRouteInfoItemDotsBinding>inflateInternal(inflater, R.layout.item_route_info_item_dots, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteInfoItemDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ItemRouteInfoItemDotsBinding>inflateInternal(inflater, R.layout.item_route_info_item_dots, null, false, component);
  }

  public static ItemRouteInfoItemDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteInfoItemDotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_route_info_item_dots, since the result is cast to this type.
    return (ItemRouteInfoItemDotsBinding)bind(component, view, R.layout.item_route_info_item_dots);
  }
}
