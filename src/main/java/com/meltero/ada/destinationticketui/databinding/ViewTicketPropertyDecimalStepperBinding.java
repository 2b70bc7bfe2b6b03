/*
 * Binds the view_ticket_property_decimal_stepper layout to a holder of its title, icon, background
 * and the add and minus image views. inflate creates the tree and passes the root to bind, which
 * resolves the five children by id before calling the private constructor. The first missing id
 * ends in a NullPointerException that names it. The root itself fills baseRowRoot, so the layout
 * root must be a ConstraintLayout.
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

public final class ViewTicketPropertyDecimalStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of finding a child with this id.
   */
  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final ImageView ticketPropertyStepperButtonAdd;

  @NonNull
  public final ImageView ticketPropertyStepperButtonMinus;

  @NonNull
  public final ImageView ticketPropertyStepperImageViewIcon;

  /**
   * Typed as plain View, so any widget type carrying this id will bind, but only View methods are
   * available through the field.
   */
  @NonNull
  public final View ticketPropertyStepperViewBackground;

  @NonNull
  public final TextView ticketPropertyStepperViewTitle;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private ViewTicketPropertyDecimalStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRowRoot, @NonNull ImageView ticketPropertyStepperButtonAdd,
      @NonNull ImageView ticketPropertyStepperButtonMinus,
      @NonNull ImageView ticketPropertyStepperImageViewIcon,
      @NonNull View ticketPropertyStepperViewBackground,
      @NonNull TextView ticketPropertyStepperViewTitle) {
    this.rootView = rootView;
    this.baseRowRoot = baseRowRoot;
    this.ticketPropertyStepperButtonAdd = ticketPropertyStepperButtonAdd;
    this.ticketPropertyStepperButtonMinus = ticketPropertyStepperButtonMinus;
    this.ticketPropertyStepperImageViewIcon = ticketPropertyStepperImageViewIcon;
    this.ticketPropertyStepperViewBackground = ticketPropertyStepperViewBackground;
    this.ticketPropertyStepperViewTitle = ticketPropertyStepperViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketPropertyDecimalStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketPropertyDecimalStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ticket_property_decimal_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketPropertyDecimalStepperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving this block through break means a lookup failed, and id then names the view that was
    // not found.
    missingId: {
      // This cast runs before id is assigned. A root of another type therefore throws
      // ClassCastException here and never reaches the missing-view message.
      ConstraintLayout baseRowRoot = (ConstraintLayout) rootView;

      id = R.id.ticket_property_stepper_button_add;
      ImageView ticketPropertyStepperButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyStepperButtonAdd == null) {
        break missingId;
      }

      id = R.id.ticket_property_stepper_button_minus;
      ImageView ticketPropertyStepperButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyStepperButtonMinus == null) {
        break missingId;
      }

      id = R.id.ticket_property_stepper_image_view_icon;
      ImageView ticketPropertyStepperImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyStepperImageViewIcon == null) {
        break missingId;
      }

      id = R.id.ticket_property_stepper_view_background;
      // findChildViewById is generic over its return type, so a plain View is accepted whatever
      // the actual widget is.
      View ticketPropertyStepperViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyStepperViewBackground == null) {
        break missingId;
      }

      id = R.id.ticket_property_stepper_view_title;
      TextView ticketPropertyStepperViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyStepperViewTitle == null) {
        break missingId;
      }

      return new ViewTicketPropertyDecimalStepperBinding((ConstraintLayout) rootView, baseRowRoot,
          ticketPropertyStepperButtonAdd, ticketPropertyStepperButtonMinus,
          ticketPropertyStepperImageViewIcon, ticketPropertyStepperViewBackground,
          ticketPropertyStepperViewTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
