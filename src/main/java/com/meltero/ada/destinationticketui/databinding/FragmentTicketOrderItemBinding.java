/*
 * Holds typed references to the banner TextView and the two LinearLayouts of the ticket-order item
 * layout, found once by id instead of by repeated lookups. inflate builds the view hierarchy and
 * passes it to bind. bind checks each required child in turn and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

/**
 * View binding for fragment_ticket_order_item.
 */
public final class FragmentTicketOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBanner;

  @NonNull
  public final LinearLayout ticketLinearLayoutContent;

  @NonNull
  public final LinearLayout ticketViewBottom;

  private FragmentTicketOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewBanner, @NonNull LinearLayout ticketLinearLayoutContent, @NonNull LinearLayout ticketViewBottom) {
    this.rootView = rootView;
    this.textViewBanner = textViewBanner;
    this.ticketLinearLayoutContent = ticketLinearLayoutContent;
    this.ticketViewBottom = ticketViewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens on the next lines so that bind receives the
    // item's own root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ticket_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // set to the view that was not found. For example, a missing ticket_view_bottom reports that
    // id.
    missingId: {
      id = R.id.text_view_banner;
      TextView textViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewBanner == null) {
        break missingId;
      }

      id = R.id.ticket_linear_layout_content;
      LinearLayout ticketLinearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinearLayoutContent == null) {
        break missingId;
      }

      id = R.id.ticket_view_bottom;
      LinearLayout ticketViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentTicketOrderItemBinding((LinearLayout) rootView, textViewBanner, ticketLinearLayoutContent, ticketViewBottom);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
