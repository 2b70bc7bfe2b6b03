/*
 * Gives typed access to the title TextView and the MapView of the item_embedded_map layout. Static
 * factories inflate the layout or bind to one that already exists. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which run
 * inflateInternal or bind for item_embedded_map.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_embedded_map.
 */
public abstract class ItemEmbeddedMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemMapTitle;

  /**
   * A MapView needs its lifecycle methods forwarded by whoever owns it; this binding only holds
   * the reference.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapViewContainer;

  /**
   * ItemEmbeddedMapBindingImpl passes both views here together with zero observed fields.
   */
  protected ItemEmbeddedMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemMapTitle,
      com.google.android.gms.maps.MapView mapViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMapTitle = itemMapTitle;
    this.mapViewContainer = mapViewContainer;
  }

  @NonNull
  public static ItemEmbeddedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmbeddedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmbeddedMapBinding>inflateInternal(inflater, R.layout.item_embedded_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmbeddedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmbeddedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a parent.
    return ViewDataBinding.<ItemEmbeddedMapBinding>inflateInternal(inflater, R.layout.item_embedded_map, null, false, component);
  }

  public static ItemEmbeddedMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmbeddedMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_embedded_map layout, and the result is cast to this
    // type.
    return (ItemEmbeddedMapBinding)bind(component, view, R.layout.item_embedded_map);
  }
}
