/*
 * Typed handle for the item_content_grid_list layout. It exposes a logo image and a title text and
 * holds the GridItem.ContentItem and ClickContentGridListener that the layout binds to. Its static
 * factories inflate the layout or bind an existing view. Storing the two values and updating the
 * views are left to a subclass, which implements the abstract setters.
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
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemContentGridListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setter and returned unchanged by getContentGridItem; it is null until
   * set.
   */
  @Bindable
  protected GridItem.ContentItem mContentGridItem;

  @Bindable
  protected ClickContentGridListener mClickContentGridListener;

  /**
   * Receives both views already located and cast; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemContentGridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  public abstract void setContentGridItem(@Nullable GridItem.ContentItem contentGridItem);

  @Nullable
  public GridItem.ContentItem getContentGridItem() {
    return mContentGridItem;
  }

  public abstract void setClickContentGridListener(
      @Nullable ClickContentGridListener clickContentGridListener);

  @Nullable
  public ClickContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  /**
   * Inflates with the default binding component; root gives layout params, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static ItemContentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentGridListBinding>inflateInternal(inflater, R.layout.item_content_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which leaves the view detached.
   */
  @NonNull
  @Deprecated
  public static ItemContentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentGridListBinding>inflateInternal(inflater, R.layout.item_content_grid_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_content_grid_list instead of inflating a new one.
   */
  public static ItemContentGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentGridListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentGridListBinding)bind(component, view, R.layout.item_content_grid_list);
  }
}
