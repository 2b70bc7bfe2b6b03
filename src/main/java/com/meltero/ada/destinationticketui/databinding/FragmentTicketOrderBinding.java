/*
 * Exposes the order layout's TicketLayout to callers and to the subclass that fills it through the
 * protected constructor. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_ticket_order, and that layout ID selects the implementing class. The overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for fragment_ticket_order: the ticket layout that shows the order.
 */
public abstract class FragmentTicketOrderBinding extends ViewDataBinding {
  @NonNull
  public final TicketLayout ticketLayout;

  /**
   * Subclasses pass how many local fields they observe and the TicketLayout they found in the view
   * tree.
   */
  protected FragmentTicketOrderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TicketLayout ticketLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLayout = ticketLayout;
  }

  @NonNull
  public static FragmentTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID lets ViewDataBinding build the matching implementation; root and attachToRoot
    // go through unchanged.
    return ViewDataBinding.<FragmentTicketOrderBinding>inflateInternal(inflater, R.layout.fragment_ticket_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentTicketOrderBinding>inflateInternal(inflater, R.layout.fragment_ticket_order, null, false, component);
  }

  public static FragmentTicketOrderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (FragmentTicketOrderBinding)bind(component, view, R.layout.fragment_ticket_order);
  }
}
