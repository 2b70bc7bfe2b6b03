/*
 * Binds the views of the ticket-acquisition add card layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands the root to
 * bind. Bind looks up each required child by id and builds the holder through the private
 * constructor. Callers can also call bind directly on a root that is already inflated. Once built,
 * the holder never changes, and getRoot returns the outer card view.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTicketAcquisitionAddBinding implements ViewBinding {
  /**
   * Outer card of the layout. Bind gets it by casting the view it is given, not by a lookup, so it
   * is the same object that was passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final CardView cvCardIcon;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemTicketAcquisitionAddBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierHorizontal, @NonNull CardView cvCardIcon, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelection, @NonNull TextView tvDescription, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.cvCardIcon = cvCardIcon;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.tvDescription = tvDescription;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketAcquisitionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the XML layout params be resolved for that container, while
    // passing false leaves attachment to this method. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ticket_acquisition_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketAcquisitionAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Lookups run in this fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.cvCardIcon;
      CardView cvCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIcon == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is the card view; a root of any other type throws
      // ClassCastException here even if every child was found.
      return new ItemTicketAcquisitionAddBinding((MaterialCardView) rootView, barrierHorizontal,
          cvCardIcon, glEnd, glStart, glTop, ivIcon, ivSelection, tvDescription, tvMoreInfo,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent
    // tvDescription gives a message ending in id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
