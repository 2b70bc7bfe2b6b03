/*
 * Holds typed references to the three views of the ticket price button layout: the price text, the
 * progress bar and the title. inflate adds the layout's views straight into the given parent and
 * binds against that parent, which becomes the root. bind looks up each child by id and throws on
 * the first one it cannot find.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class ViewTicketPriceButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ticketButtonPrice;

  @NonNull
  public final ProgressBar ticketButtonProgress;

  @NonNull
  public final TextView ticketButtonTitle;

  private ViewTicketPriceButtonBinding(@NonNull View rootView,
      @NonNull TextView ticketButtonPrice, @NonNull ProgressBar ticketButtonProgress,
      @NonNull TextView ticketButtonTitle) {
    this.rootView = rootView;
    this.ticketButtonPrice = ticketButtonPrice;
    this.ticketButtonProgress = ticketButtonProgress;
    this.ticketButtonTitle = ticketButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketPriceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached to parent and parent becomes the root, so a null parent is rejected
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_ticket_price_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTicketPriceButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.ticket_button_price;
      TextView ticketButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketButtonPrice == null) {
        break missingId;
      }

      id = R.id.ticket_button_progress;
      ProgressBar ticketButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketButtonProgress == null) {
        break missingId;
      }

      id = R.id.ticket_button_title;
      TextView ticketButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketButtonTitle == null) {
        break missingId;
      }

      return new ViewTicketPriceButtonBinding(rootView, ticketButtonPrice, ticketButtonProgress,
          ticketButtonTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/ticket_button_title, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
