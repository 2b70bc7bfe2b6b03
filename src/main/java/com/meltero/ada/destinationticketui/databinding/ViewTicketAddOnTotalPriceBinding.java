/*
 * Binds view_ticket_add_on_total_price, a row of currency, name and price text views. inflate
 * creates the layout and passes its root to bind. bind finds the three children by id in that
 * order and returns a binding only when all three are present. A missing child stops the lookup
 * with an exception that names the first id not found. The public fields let callers write the
 * total's text directly.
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

public final class ViewTicketAddOnTotalPriceBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns; it is the cast of the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketViewTextViewCurrency;

  @NonNull
  public final TextView ticketViewTextViewName;

  @NonNull
  public final TextView ticketViewTextViewPrice;

  private ViewTicketAddOnTotalPriceBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewTicketAddOnTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must give it
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketAddOnTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root instead of the parent. The
    // manual addView then attaches it, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_ticket_add_on_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketAddOnTotalPriceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The currency, name and price ids are the same as in the default price layout, but this
    // layout has no separate bottom container field.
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

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewTicketAddOnTotalPriceBinding((ConstraintLayout) rootView,
          ticketViewTextViewCurrency, ticketViewTextViewName, ticketViewTextViewPrice);
    }
    // This runs only after a break, with id still holding the id of the first missing child. For
    // example, a missing price text gives a message ending in ticket_view_text_view_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
