/*
 * Binds the views of the ticket_item_price layout. inflate builds the layout and passes its root
 * to bind, which finds the currency, name and price text views by id and stores them in final
 * fields. A binding is only returned when every required child is found; otherwise bind throws,
 * naming the first missing id. Callers fill the row through the public fields and place it through
 * getRoot.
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

public final class TicketItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself for this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout ticketViewBottom;

  @NonNull
  public final TextView ticketViewTextViewCurrency;

  @NonNull
  public final TextView ticketViewTextViewName;

  @NonNull
  public final TextView ticketViewTextViewPrice;

  private TicketItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ticketViewBottom, @NonNull TextView ticketViewTextViewCurrency,
      @NonNull TextView ticketViewTextViewName, @NonNull TextView ticketViewTextViewPrice) {
    this.rootView = rootView;
    this.ticketViewBottom = ticketViewBottom;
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
  public static TicketItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still size the root from
    // the parent while returning the inflated root rather than the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemPriceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the view that was missing.
    // For example, if currency is found but name is not, the exception names
    // ticket_view_text_view_name.
    missingId: {
      // This throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout ticketViewBottom = (ConstraintLayout) rootView;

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

      return new TicketItemPriceBinding((ConstraintLayout) rootView, ticketViewBottom,
          ticketViewTextViewCurrency, ticketViewTextViewName, ticketViewTextViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
