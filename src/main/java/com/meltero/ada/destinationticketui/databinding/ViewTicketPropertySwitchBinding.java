/*
 * Binds the switch row layout: it inflates R.layout.view_ticket_property_switch, or takes a view
 * that is already inflated, looks up four child views by id and keeps them as public final fields
 * next to the FrameLayout root. Both inflate overloads end in bind, so the id checks run on every
 * path. An instance exists only once all four lookups succeed, which is what lets every field be
 * marked non-null.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketPropertySwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final ImageView ticketPropertySwitchImageViewIcon;

  @NonNull
  public final Switch ticketPropertySwitchSwitch;

  @NonNull
  public final TextView ticketPropertySwitchTextViewTitle;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed all four
   * lookups.
   */
  private ViewTicketPropertySwitchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout baseRowRoot, @NonNull ImageView ticketPropertySwitchImageViewIcon,
      @NonNull Switch ticketPropertySwitchSwitch,
      @NonNull TextView ticketPropertySwitchTextViewTitle) {
    this.rootView = rootView;
    this.baseRowRoot = baseRowRoot;
    this.ticketPropertySwitchImageViewIcon = ticketPropertySwitchImageViewIcon;
    this.ticketPropertySwitchSwitch = ticketPropertySwitchSwitch;
    this.ticketPropertySwitchTextViewTitle = ticketPropertySwitchTextViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated or bound root itself, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ViewTicketPropertySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout root's XML layout attributes
    // against, so those are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketPropertySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root; with true, the inflater
    // would return the parent instead. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.view_ticket_property_switch, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketPropertySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first view that is
    // missing. The lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.base_row_root;
      ConstraintLayout baseRowRoot = ViewBindings.findChildViewById(rootView, id);
      if (baseRowRoot == null) {
        break missingId;
      }

      id = R.id.ticket_property_switch_image_view_icon;
      ImageView ticketPropertySwitchImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertySwitchImageViewIcon == null) {
        break missingId;
      }

      id = R.id.ticket_property_switch_switch;
      Switch ticketPropertySwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertySwitchSwitch == null) {
        break missingId;
      }

      id = R.id.ticket_property_switch_text_view_title;
      TextView ticketPropertySwitchTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertySwitchTextViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the supplied view is not a FrameLayout.
      return new ViewTicketPropertySwitchBinding((FrameLayout) rootView, baseRowRoot,
          ticketPropertySwitchImageViewIcon, ticketPropertySwitchSwitch,
          ticketPropertySwitchTextViewTitle);
    }
    // Reached only through a break. Turns the numeric id into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
