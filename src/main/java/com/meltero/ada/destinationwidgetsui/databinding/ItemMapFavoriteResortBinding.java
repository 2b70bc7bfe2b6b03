/*
 * Gives typed access to the views of the item_map_favorite_resort layout, which are an icon, a
 * saved-state image and a title, and holds one bindable MapItem.MapContentItem. The static inflate
 * and bind methods create the binding. The subclass locates the views, passes them to the
 * protected constructor and implements setViewItem, which stores the item in mViewItem and
 * schedules the rebind that copies the item's image, checked state and title into the views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem;

public abstract class ItemMapFavoriteResortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The item last passed to setViewItem, or null until one is set.
   */
  @Bindable
  protected MapItem.MapContentItem mViewItem;

  /**
   * Each view is assigned once here, so all three stay the same for the life of the binding.
   */
  protected ItemMapFavoriteResortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSaved, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSaved = ivSaved;
    this.title = title;
  }

  /**
   * An implementation has to store the item and also schedule a rebind, or the views keep showing
   * the previous item.
   */
  public abstract void setViewItem(@Nullable MapItem.MapContentItem viewItem);

  @Nullable
  public MapItem.MapContentItem getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemMapFavoriteResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapFavoriteResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot only matters when a parent is given.
    return ViewDataBinding.<ItemMapFavoriteResortBinding>inflateInternal(inflater, R.layout.item_map_favorite_resort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapFavoriteResortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapFavoriteResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMapFavoriteResortBinding>inflateInternal(inflater, R.layout.item_map_favorite_resort, null, false, component);
  }

  public static ItemMapFavoriteResortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapFavoriteResortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_map_favorite_resort layout for the cast to match.
    return (ItemMapFavoriteResortBinding)bind(component, view, R.layout.item_map_favorite_resort);
  }
}
