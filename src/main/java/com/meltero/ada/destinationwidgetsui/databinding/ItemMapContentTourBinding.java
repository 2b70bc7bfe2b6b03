/*
 * Gives typed access to the views of the item_map_content_tour layout and holds one bindable
 * MapItem.MapContentItem. The views are five text views (category, difficulty, distance, duration
 * and title), an icon with its background frame, and an image card. The static inflate and bind
 * methods create the binding. The concrete subclass finds the views, passes them to the protected
 * constructor and implements setViewItem, which stores the item in mViewItem and schedules the
 * rebind that writes its fields into the views. getViewItem returns the value last stored, which
 * may be null.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class ItemMapContentTourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView difficulty;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconBackground;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the item last passed to setViewItem. It is null until one is set, and the subclass reads
   * it when bindings run.
   */
  @Bindable
  protected MapItem.MapContentItem mViewItem;

  /**
   * Each view reference is assigned once here and never changed, so callers can keep the fields
   * for the life of the binding.
   */
  protected ItemMapContentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView category, AppCompatTextView difficulty, AppCompatTextView distance,
      AppCompatTextView duration, AppCompatImageView icon, FrameLayout iconBackground,
      CardView imageCard, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.difficulty = difficulty;
    this.distance = distance;
    this.duration = duration;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.imageCard = imageCard;
    this.title = title;
  }

  /**
   * An implementation has to store the item and also schedule a rebind. Storing alone would leave
   * the views showing the previous item.
   */
  public abstract void setViewItem(@Nullable MapItem.MapContentItem viewItem);

  @Nullable
  public MapItem.MapContentItem getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemMapContentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<ItemMapContentTourBinding>inflateInternal(inflater, R.layout.item_map_content_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapContentTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMapContentTourBinding>inflateInternal(inflater, R.layout.item_map_content_tour, null, false, component);
  }

  public static ItemMapContentTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapContentTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_map_content_tour layout for the cast to match.
    return (ItemMapContentTourBinding)bind(component, view, R.layout.item_map_content_tour);
  }
}
