/*
 * Declares the typed holder for the item_map_content layout. It exposes public final references to
 * the card, the clock icon, and the price, subtitle, title and opening-times text views, plus one
 * bindable MapContentItem. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_map_content. A concrete subclass
 * supplies setViewItem and the pass that copies the item into the views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem;

public abstract class ItemMapContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvOpeningTimes;

  /**
   * Last item given to setViewItem, read by the subclass on each rebind; null until set.
   */
  @Bindable
  protected MapItem.MapContentItem mViewItem;

  /**
   * Stores the views the subclass picked out of the inflated hierarchy; the base constructor gets
   * the binding component, root and count of observed fields.
   */
  protected ItemMapContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AppCompatImageView ivClock, AppCompatTextView price,
      AppCompatTextView subTitle, AppCompatTextView title, AppCompatTextView tvOpeningTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.ivClock = ivClock;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
    this.tvOpeningTimes = tvOpeningTimes;
  }

  public abstract void setViewItem(@Nullable MapItem.MapContentItem viewItem);

  @Nullable
  public MapItem.MapContentItem getViewItem() {
    return mViewItem;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view.
   */
  @NonNull
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_content, null, false, component);
  }

  /**
   * Binds a view already inflated from item_map_content, using the default component.
   */
  public static ItemMapContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapContentBinding)bind(component, view, R.layout.item_map_content);
  }
}
