/*
 * Declares the data binding for one map menu item: an icon over a tinted icon background, driven
 * by a single MapMenuItemViewItem variable. The concrete subclass implements setViewItem and the
 * binding work. The static inflate and bind helpers here resolve the item_map_menu layout through
 * ViewDataBinding and return that subclass typed as this base class.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationmap.MapMenuItemViewItem;
import com.meltero.ada.destinationmap.R;

public abstract class ItemMapMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconBackground;

  /**
   * Holds the last item passed to setViewItem. getViewItem returns it as stored, and it may be
   * null.
   */
  @Bindable
  protected MapMenuItemViewItem mViewItem;

  protected ItemMapMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView iconBackground) {
    super( _bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  public abstract void setViewItem(@Nullable MapMenuItemViewItem viewItem);

  @Nullable
  public MapMenuItemViewItem getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // variants, which do the work.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_menu, null, false, component);
  }

  public static ItemMapMenuBinding bind(@NonNull View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes the view was inflated from item_map_menu.
    return (ItemMapMenuBinding)bind( component, view, R.layout.item_map_menu);
  }
}
