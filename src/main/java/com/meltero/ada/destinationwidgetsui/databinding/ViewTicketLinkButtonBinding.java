/*
 * Holds direct references to the ticket-link layout's ConstraintLayout root and its three text
 * views, each looked up once by id. Both inflate overloads inflate
 * R.layout.view_ticket_link_button without attaching it, optionally add the root to the parent,
 * and then call bind. bind checks each required child in a fixed order and throws, naming the
 * first one missing.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewTicketLinkButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketLinkButton;

  @NonNull
  public final TextView ticketLinkSubTitle;

  @NonNull
  public final TextView ticketLinkTitle;

  private ViewTicketLinkButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketLinkButton, @NonNull TextView ticketLinkSubTitle,
      @NonNull TextView ticketLinkTitle) {
    this.rootView = rootView;
    this.ticketLinkButton = ticketLinkButton;
    this.ticketLinkSubTitle = ticketLinkSubTitle;
    this.ticketLinkTitle = ticketLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so parent still supplies
    // layout params and bind receives the inflated root rather than the parent. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_ticket_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketLinkButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ticket_link_button;
      TextView ticketLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinkButton == null) {
        break missingId;
      }

      id = R.id.ticket_link_sub_title;
      TextView ticketLinkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinkSubTitle == null) {
        break missingId;
      }

      id = R.id.ticket_link_title;
      TextView ticketLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinkTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewTicketLinkButtonBinding((ConstraintLayout) rootView, ticketLinkButton,
          ticketLinkSubTitle, ticketLinkTitle);
    }
    // Example: if only ticket_link_sub_title is absent, the first lookup succeeds, the second
    // breaks out, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
