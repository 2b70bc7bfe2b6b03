/*
 * Declares the typed holder for the item_map_content_event layout. It exposes public final
 * references to the category, date, location, time and title text views and the image card, plus
 * one bindable MapContentItem. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_map_content_event. A concrete
 * subclass supplies setViewItem and the binding pass.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem;

public abstract class ItemMapContentEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Last item given to setViewItem; null until set and read by the subclass on each rebind.
   */
  @Bindable
  protected MapItem.MapContentItem mViewItem;

  /**
   * Stores the views the subclass picked from the inflated hierarchy, in this parameter order.
   */
  protected ItemMapContentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView category, AppCompatTextView date, CardView imageCard,
      AppCompatTextView location, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.date = date;
    this.imageCard = imageCard;
    this.location = location;
    this.time = time;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setViewItem(@Nullable MapItem.MapContentItem viewItem);

  @Nullable
  public MapItem.MapContentItem getViewItem() {
    return mViewItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMapContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_content_event, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place the returned root view.
   */
  @NonNull
  public static ItemMapContentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_content_event, null, false, component);
  }

  /**
   * Binds a view already inflated from item_map_content_event, using the default component.
   */
  public static ItemMapContentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapContentEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapContentEventBinding)bind(component, view, R.layout.item_map_content_event);
  }
}
