/*
 * Holds the icon, title and value views of the item_route_info_item_difficulty layout together
 * with the RouteInfoItemViewItem.Difficulty item they show. Callers inflate or bind through the
 * static factories, which pass the default component and the layout id to ViewDataBinding. They
 * then hand the item to setViewItem, which the implementing class provides; getViewItem returns
 * the last item stored.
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

public abstract class ItemRouteInfoItemDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Null until an item is first set.
   */
  @Bindable
  protected RouteInfoItemViewItem.Difficulty mViewItem;

  /**
   * The three views are stored as given and exposed as final, non-null fields.
   */
  protected ItemRouteInfoItemDifficultyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView title,
      AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  /**
   * Implemented by the concrete binding for this layout; the base class only keeps mViewItem for
   * getViewItem.
   */
  public abstract void setViewItem(@Nullable RouteInfoItemViewItem.Difficulty viewItem);

  @Nullable
  public RouteInfoItemViewItem.Difficulty getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemRouteInfoItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemRouteInfoItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteInfoItemDifficultyBinding>inflateInternal(inflater, R.layout.item_route_info_item_difficulty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteInfoItemDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteInfoItemDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRouteInfoItemDifficultyBinding>inflateInternal(inflater, R.layout.item_route_info_item_difficulty, null, false, component);
  }

  /**
   * Binds an existing view, which must come from item_route_info_item_difficulty for the cast to
   * succeed.
   */
  public static ItemRouteInfoItemDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteInfoItemDifficultyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRouteInfoItemDifficultyBinding)bind(component, view, R.layout.item_route_info_item_difficulty);
  }
}
