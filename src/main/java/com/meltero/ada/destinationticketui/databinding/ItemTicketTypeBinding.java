/*
 * Declares the view handles for a ticket type item: a main ImageView and an overlay ImageView,
 * exposed as final fields. No bindable variable is declared, so the class only wraps views. The
 * static inflate and bind overloads create it from item_ticket_type and fill in DataBindingUtil's
 * default component when none is given.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

/**
 * Abstract; create instances through inflate or bind.
 */
public abstract class ItemTicketTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ticketTypeImageview;

  @NonNull
  public final ImageView ticketTypeImageviewOverlay;

  /**
   * Both image views come from the subclass already cast.
   */
  protected ItemTicketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketTypeImageview, ImageView ticketTypeImageviewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketTypeImageview = ticketTypeImageview;
    this.ticketTypeImageviewOverlay = ticketTypeImageviewOverlay;
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemTicketTypeBinding>inflateInternal(inflater, R.layout.item_ticket_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the view.
    return ViewDataBinding.<ItemTicketTypeBinding>inflateInternal(inflater, R.layout.item_ticket_type, null, false, component);
  }

  public static ItemTicketTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the binding returned for item_ticket_type is of this type.
    return (ItemTicketTypeBinding)bind(component, view, R.layout.item_ticket_type);
  }
}
