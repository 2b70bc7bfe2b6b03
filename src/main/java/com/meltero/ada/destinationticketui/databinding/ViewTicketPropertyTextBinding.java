/*
 * Binds the text row layout R.layout.view_ticket_property_text, which holds an icon and two text
 * views under a FrameLayout root. Inflation and binding follow the same path: inflate without
 * attaching, optionally add the view to the parent, then bind resolves each child by id and fails
 * on the first one that is missing.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketPropertyTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ticketPropertyTextImageViewIcon;

  @NonNull
  public final TextView ticketPropertyTextTextViewLabel;

  @NonNull
  public final TextView ticketPropertyTextTextViewValue;

  /**
   * Only bind calls this, after all three child views have been found.
   */
  private ViewTicketPropertyTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ticketPropertyTextImageViewIcon,
      @NonNull TextView ticketPropertyTextTextViewLabel,
      @NonNull TextView ticketPropertyTextTextViewValue) {
    this.rootView = rootView;
    this.ticketPropertyTextImageViewIcon = ticketPropertyTextImageViewIcon;
    this.ticketPropertyTextTextViewLabel = ticketPropertyTextTextViewLabel;
    this.ticketPropertyTextTextViewValue = ticketPropertyTextTextViewValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketPropertyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits a parent, so the result is detached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketPropertyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the layout root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_ticket_property_text, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketPropertyTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, label, value. The first null exits the block with id still holding that
    // view's id.
    missingId: {
      id = R.id.ticket_property_text_image_view_icon;
      ImageView ticketPropertyTextImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyTextImageViewIcon == null) {
        break missingId;
      }

      id = R.id.ticket_property_text_text_view_label;
      TextView ticketPropertyTextTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyTextTextViewLabel == null) {
        break missingId;
      }

      id = R.id.ticket_property_text_text_view_value;
      TextView ticketPropertyTextTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyTextTextViewValue == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a FrameLayout.
      return new ViewTicketPropertyTextBinding((FrameLayout) rootView,
          ticketPropertyTextImageViewIcon, ticketPropertyTextTextViewLabel,
          ticketPropertyTextTextViewValue);
    }
    // For an id that resolves, the exception message names it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
