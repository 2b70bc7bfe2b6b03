/*
 * Binds view_ticket_add_on_price, a row with a price icon, an add-on name and a price text.
 * inflate creates the layout and hands its root to bind. bind finds the three children by id and
 * builds the binding only when all three exist; otherwise it throws, naming the first id that was
 * not found.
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

public final class ViewTicketAddOnPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketAddOnPriceIcon;

  @NonNull
  public final TextView ticketAddOnPriceName;

  /**
   * This shares its id, ticket_view_text_view_price, with the price fields of the other ticket
   * bindings, so code that fills a price by that id works the same across these layouts.
   */
  @NonNull
  public final TextView ticketViewTextViewPrice;

  private ViewTicketAddOnPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketAddOnPriceIcon, @NonNull TextView ticketAddOnPriceName,
      @NonNull TextView ticketViewTextViewPrice) {
    this.rootView = rootView;
    this.ticketAddOnPriceIcon = ticketAddOnPriceIcon;
    this.ticketAddOnPriceName = ticketAddOnPriceName;
    this.ticketViewTextViewPrice = ticketViewTextViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketAddOnPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so the caller sets layout
    // params when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketAddOnPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching afterwards keeps the inflated root
    // as the value passed to bind, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_add_on_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketAddOnPriceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A null result breaks out with id still set to the id just searched. For example, a layout
    // lacking the name text ends with id equal to ticket_add_on_price_name.
    missingId: {
      id = R.id.ticket_add_on_price_icon;
      ImageView ticketAddOnPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnPriceIcon == null) {
        break missingId;
      }

      id = R.id.ticket_add_on_price_name;
      TextView ticketAddOnPriceName = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddOnPriceName == null) {
        break missingId;
      }

      id = R.id.ticket_view_text_view_price;
      TextView ticketViewTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTextViewPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewTicketAddOnPriceBinding((ConstraintLayout) rootView, ticketAddOnPriceIcon,
          ticketAddOnPriceName, ticketViewTextViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
