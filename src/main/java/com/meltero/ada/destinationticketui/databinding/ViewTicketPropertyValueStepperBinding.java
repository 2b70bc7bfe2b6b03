/*
 * Binds the stepper row layout R.layout.view_ticket_property_value_stepper: a FrameLayout root
 * wrapping a ConstraintLayout with an icon, a label, a value text, decrease and increase images,
 * and two plain divider views. The class can inflate the layout itself or wrap an inflated view;
 * either way bind resolves all eight children by id before a binding is built. Because
 * construction is private and reached only after every lookup succeeds, callers can use any field
 * without null checks. A missing view is reported as a NullPointerException that names the id,
 * rather than as a later crash inside the row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class ViewTicketPropertyValueStepperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner ConstraintLayout that holds the other seven views, kept as a field so callers can
   * reach the row container directly.
   */
  @NonNull
  public final ConstraintLayout baseRowRootValueStepper;

  @NonNull
  public final ImageView ticketPropertyValueImageViewIconDecrease;

  @NonNull
  public final ImageView ticketPropertyValueImageViewIconIncrease;

  @NonNull
  public final ImageView ticketPropertyValueStepperImageViewIcon;

  /**
   * Typed as View rather than a widget subclass, so the lookup accepts whatever view type the
   * layout declares under this id.
   */
  @NonNull
  public final View ticketPropertyValueStepperMinusVerticalLine;

  @NonNull
  public final View ticketPropertyValueStepperPlusVerticalLine;

  @NonNull
  public final TextView ticketPropertyValueStepperViewLabel;

  @NonNull
  public final TextView ticketPropertyValueTextViewValue;

  /**
   * Takes all eight resolved views in bind's lookup order. The root is already cast to
   * FrameLayout.
   */
  private ViewTicketPropertyValueStepperBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout baseRowRootValueStepper,
      @NonNull ImageView ticketPropertyValueImageViewIconDecrease,
      @NonNull ImageView ticketPropertyValueImageViewIconIncrease,
      @NonNull ImageView ticketPropertyValueStepperImageViewIcon,
      @NonNull View ticketPropertyValueStepperMinusVerticalLine,
      @NonNull View ticketPropertyValueStepperPlusVerticalLine,
      @NonNull TextView ticketPropertyValueStepperViewLabel,
      @NonNull TextView ticketPropertyValueTextViewValue) {
    this.rootView = rootView;
    this.baseRowRootValueStepper = baseRowRootValueStepper;
    this.ticketPropertyValueImageViewIconDecrease = ticketPropertyValueImageViewIconDecrease;
    this.ticketPropertyValueImageViewIconIncrease = ticketPropertyValueImageViewIconIncrease;
    this.ticketPropertyValueStepperImageViewIcon = ticketPropertyValueStepperImageViewIcon;
    this.ticketPropertyValueStepperMinusVerticalLine = ticketPropertyValueStepperMinusVerticalLine;
    this.ticketPropertyValueStepperPlusVerticalLine = ticketPropertyValueStepperPlusVerticalLine;
    this.ticketPropertyValueStepperViewLabel = ticketPropertyValueStepperViewLabel;
    this.ticketPropertyValueTextViewValue = ticketPropertyValueTextViewValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout root. This is what a caller adds to a container when the binding was
    // inflated without a parent.
    return rootView;
  }

  @NonNull
  public static ViewTicketPropertyValueStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row has default layout params until it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketPropertyValueStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. Passing parent still generates
    // LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.view_ticket_property_value_stepper, parent, false);
    // This path needs a non-null parent; the one-argument inflate passes null together with false,
    // so it never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means a failed lookup throws after the view has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static ViewTicketPropertyValueStepperBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, and id is reassigned before each one. If, for
    // example, both the increase icon and the label are missing, the break happens at the increase
    // icon, so its id is the one reported.
    missingId: {
      id = R.id.base_row_root_value_stepper;
      ConstraintLayout baseRowRootValueStepper = ViewBindings.findChildViewById(rootView, id);
      if (baseRowRootValueStepper == null) {
        break missingId;
      }

      // findChildViewById returns null both when no view carries the id and when the view found
      // cannot be cast to the declared type.
      id = R.id.ticket_property_value_image_view_icon_decrease;
      ImageView ticketPropertyValueImageViewIconDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueImageViewIconDecrease == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_image_view_icon_increase;
      ImageView ticketPropertyValueImageViewIconIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueImageViewIconIncrease == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_stepper_image_view_icon;
      ImageView ticketPropertyValueStepperImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueStepperImageViewIcon == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_stepper_minus_vertical_line;
      View ticketPropertyValueStepperMinusVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueStepperMinusVerticalLine == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_stepper_plus_vertical_line;
      View ticketPropertyValueStepperPlusVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueStepperPlusVerticalLine == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_stepper_view_label;
      TextView ticketPropertyValueStepperViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueStepperViewLabel == null) {
        break missingId;
      }

      id = R.id.ticket_property_value_text_view_value;
      TextView ticketPropertyValueTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertyValueTextViewValue == null) {
        break missingId;
      }

      // All eight views are now non-null. The only remaining failure is the FrameLayout cast of
      // the root.
      return new ViewTicketPropertyValueStepperBinding((FrameLayout) rootView,
          baseRowRootValueStepper, ticketPropertyValueImageViewIconDecrease,
          ticketPropertyValueImageViewIconIncrease, ticketPropertyValueStepperImageViewIcon,
          ticketPropertyValueStepperMinusVerticalLine, ticketPropertyValueStepperPlusVerticalLine,
          ticketPropertyValueStepperViewLabel, ticketPropertyValueTextViewValue);
    }
    // Only reachable by break, with id set to the failed lookup. getResourceName gives the id's
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
