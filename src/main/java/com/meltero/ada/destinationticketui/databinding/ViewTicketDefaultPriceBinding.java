/*
 * Binds view_ticket_default_price, holding currency, name and price text views under a
 * ConstraintLayout root. inflate builds the layout and routes its root through bind. bind looks up
 * the three children in order and creates the binding only if each is found; otherwise it throws,
 * naming the first absent id. Callers then set the price text through the public fields and place
 * the row through getRoot.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketDefaultPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketViewTextViewCurrency;

  @NonNull
  public final TextView ticketViewTextViewName;

  @NonNull
  public final TextView ticketViewTextViewPrice;

  private ViewTicketDefaultPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketViewTextViewCurrency, @NonNull TextView ticketViewTextViewName,
      @NonNull TextView ticketViewTextViewPrice) {
    this.rootView = rootView;
    this.ticketViewTextViewCurrency = ticketViewTextViewCurrency;
    this.ticketViewTextViewName = ticketViewTextViewName;
    this.ticketViewTextViewPrice = ticketViewTextViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketDefaultPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build layout params for the root, so its layout_
    // attributes are ignored until the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketDefaultPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps bind working on the inflated root rather than the
    // parent that attaching during inflate would return. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_default_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketDefaultPriceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The id variable is assigned before each search, so it always names the view whose lookup
    // failed. If currency and name are found but price is not, the message names
    // ticket_view_text_view_price.
    missingId: {
      id = R.id.ticket_view_text_view_currency;
      TextView ticketViewTextViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTextViewCurrency == null) {
        break missingId;
      }

      id = R.id.ticket_view_text_view_name;
      TextView ticketViewTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTextViewName == null) {
        break missingId;
      }

      id = R.id.ticket_view_text_view_price;
      TextView ticketViewTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTextViewPrice == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewTicketDefaultPriceBinding((ConstraintLayout) rootView, ticketViewTextViewCurrency,
          ticketViewTextViewName, ticketViewTextViewPrice);
    }
    // This is reached only by a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
