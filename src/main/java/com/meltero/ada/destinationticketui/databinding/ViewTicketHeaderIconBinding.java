/*
 * Binds view_ticket_header_icon, whose ConstraintLayout root holds a single required image view.
 * inflate creates the layout and passes its root to bind. bind takes the root itself as
 * baseRowRoot and searches for the header icon, throwing when the icon is absent.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketHeaderIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final ImageView ticketHeaderIcon;

  private ViewTicketHeaderIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRowRoot, @NonNull ImageView ticketHeaderIcon) {
    this.rootView = rootView;
    this.baseRowRoot = baseRowRoot;
    this.ticketHeaderIcon = ticketHeaderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root instead of the parent; addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ticket_header_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketHeaderIconBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the bound view is not a ConstraintLayout.
    ConstraintLayout baseRowRoot = (ConstraintLayout) rootView;

    int id = R.id.ticket_header_icon;
    ImageView ticketHeaderIcon = ViewBindings.findChildViewById(rootView, id);
    // With only one child to find, the check is done inline rather than through a labeled block,
    // and the message names ticket_header_icon.
    if (ticketHeaderIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTicketHeaderIconBinding((ConstraintLayout) rootView, baseRowRoot,
        ticketHeaderIcon);
  }
}
