/*
 * Declares the data-binding type for a transport route row, exposing its choose button and via
 * TextView and holding the RouteItem the row shows. The subclass implements setViewModel and also
 * requests the rebind, while getViewModel returns the stored field. The static inflate and bind
 * overloads supply the layout id and the data-binding component and cast the result to this type.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationshopkit.transport.RouteItem;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for item_transport_route: a route from one station to another with its vias and choose button.
 */
public abstract class ItemTransportRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button itemTransportRouteChooseButton;

  @NonNull
  public final TextView itemTransportRouteVia;

  @Bindable
  protected RouteItem mViewModel;

  protected ItemTransportRouteBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button itemTransportRouteChooseButton,
      TextView itemTransportRouteVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTransportRouteChooseButton = itemTransportRouteChooseButton;
    this.itemTransportRouteVia = itemTransportRouteVia;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind before the views show
   * it.
   */
  public abstract void setViewModel(@Nullable RouteItem viewModel);

  @Nullable
  public RouteItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that takes a component is deprecated; the three-argument form passes the
    // default component to it.
    return ViewDataBinding.<ItemTransportRouteBinding>inflateInternal(inflater, R.layout.item_transport_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransportRouteBinding>inflateInternal(inflater, R.layout.item_transport_route, null, false, component);
  }

  public static ItemTransportRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_transport_route.
    return (ItemTransportRouteBinding)bind(component, view, R.layout.item_transport_route);
  }
}
