/*
 * Declares the data-binding type for the station picker row, which exposes no child views and
 * holds no variables. Its static inflate and bind overloads supply the layout id and either the
 * default or a given data-binding component, and they cast the result to this type.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for item_transport_station_picker.
 */
public abstract class ItemTransportStationPickerBinding extends ViewDataBinding {
  /**
   * With no named views, the constructor only forwards the component, root and field count.
   */
  protected ItemTransportStationPickerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransportStationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportStationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportStationPickerBinding>inflateInternal(inflater, R.layout.item_transport_station_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportStationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportStationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of a parent are not applied and the
    // caller must add the root itself.
    return ViewDataBinding.<ItemTransportStationPickerBinding>inflateInternal(inflater, R.layout.item_transport_station_picker, null, false, component);
  }

  public static ItemTransportStationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportStationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from item_transport_station_picker.
    return (ItemTransportStationPickerBinding)bind(component, view, R.layout.item_transport_station_picker);
  }
}
