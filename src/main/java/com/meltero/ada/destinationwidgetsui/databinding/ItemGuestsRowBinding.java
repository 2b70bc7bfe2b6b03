/*
 * Holds direct references to the views of the item_guests_row layout: a ConstraintLayout root,
 * minus and plus image buttons, and text views for a number, a subtitle and a title. The static
 * inflate overloads inflate the layout and then hand the root to bind. bind finds each child by id
 * and builds the binding only when all five are present, otherwise it throws with the missing
 * view's resource name. The binding keeps no state beyond these final view references.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for item_guests_row.
 */
public final class ItemGuestsRowBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageButton ibMinus;

  @NonNull
  public final android.widget.ImageButton ibPlus;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemGuestsRowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageButton ibMinus, @NonNull android.widget.ImageButton ibPlus, @NonNull android.widget.TextView tvNumber, @NonNull android.widget.TextView tvSubTitle, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the row root itself. Attaching, when requested, happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.item_guests_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, leaving id set to
    // that view's id. For example, if tvSubTitle is absent, the ibMinus, ibPlus and tvNumber
    // lookups succeed and the error names tvSubTitle.
    missingId: {
      id = R.id.ibMinus;
      android.widget.ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      android.widget.ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      android.widget.TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The title view is looked up under the tv_title id.
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ItemGuestsRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ibMinus, ibPlus, tvNumber, tvSubTitle, tvTitle);
    }
    // Reached only after a failed lookup. The resource name makes the message readable, where a
    // raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
