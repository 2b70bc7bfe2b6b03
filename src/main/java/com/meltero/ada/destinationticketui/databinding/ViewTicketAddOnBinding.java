/*
 * Binds the add-on row from view_ticket_add_on: two text views and an action text, plus three
 * image views for the delete, edit and price icons. inflate builds the layout and always routes
 * its root through bind. bind looks up the six children in a fixed order and builds the binding
 * only when all of them are present. The first child that is absent ends the lookup with an
 * exception, so at most one missing id is reported per call.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketAddOnBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind casts it from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketAddOnActionButton;

  @NonNull
  public final ImageView ticketAddOnDelete;

  @NonNull
  public final ImageView ticketAddOnEdit;

  @NonNull
  public final TextView ticketAddOnName;

  @NonNull
  public final TextView ticketAddOnPrice;

  @NonNull
  public final ImageView ticketAddOnPriceIcon;

  private ViewTicketAddOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketAddOnActionButton, @NonNull ImageView ticketAddOnDelete,
      @NonNull ImageView ticketAddOnEdit, @NonNull TextView ticketAddOnName,
      @NonNull TextView ticketAddOnPrice, @NonNull ImageView ticketAddOnPriceIcon) {
    this.rootView = rootView;
    this.ticketAddOnActionButton = ticketAddOnActionButton;
    this.ticketAddOnDelete = ticketAddOnDelete;
    this.ticketAddOnEdit = ticketAddOnEdit;
    this.ticketAddOnName = ticketAddOnName;
    this.ticketAddOnPrice = ticketAddOnPrice;
    this.ticketAddOnPriceIcon = ticketAddOnPriceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must supply
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value as the inflated root; inflating
    // with attach set to true would return the parent instead. A null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_ticket_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketAddOnBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups run in declaration order and stop at the first null. If the edit icon is
    // missing, id holds ticket_add_on_edit, and name, price and price icon are never searched.
    missingId: {
      id = R.id.ticket_add_on_action_button;
      TextView ticketAddOnActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnActionButton == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_delete;
      ImageView ticketAddOnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnDelete == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_edit;
      ImageView ticketAddOnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnEdit == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_name;
      TextView ticketAddOnName = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnName == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_price;
      TextView ticketAddOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnPrice == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_price_icon;
      ImageView ticketAddOnPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnPriceIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view passed in is not a ConstraintLayout,
      // even if all six children were found.
      return new ViewTicketAddOnBinding((ConstraintLayout) rootView, ticketAddOnActionButton,
          ticketAddOnDelete, ticketAddOnEdit, ticketAddOnName, ticketAddOnPrice,
          ticketAddOnPriceIcon);
    }
    // getResourceName gives the full resource name, including package, type and entry, which makes
    // the failure message name the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
