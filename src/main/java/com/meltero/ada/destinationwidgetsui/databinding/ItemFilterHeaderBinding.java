/*
 * Exposes the image view of item_filter_header and holds the FilterItem.Header that the layout
 * shows. Callers get an instance through the static inflate or bind methods and set the header
 * with setItem. The concrete subclass then writes the header's text into the layout. The image
 * view is public here, but the subclass writes no header value into it.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_filter_header.
 */
public abstract class ItemFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header mItem;

  protected ItemFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header item);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem.Header getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is also added to the
   * given parent; otherwise the parent only lends it layout parameters.
   */
  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterHeaderBinding>inflateInternal(inflater, R.layout.item_filter_header, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterHeaderBinding>inflateInternal(inflater, R.layout.item_filter_header, null, false, component);
  }

  /**
   * Binds an already-inflated view with the default component. The cast in the overload depends on
   * the view coming from item_filter_header.
   */
  public static ItemFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterHeaderBinding)bind(component, view, R.layout.item_filter_header);
  }
}
