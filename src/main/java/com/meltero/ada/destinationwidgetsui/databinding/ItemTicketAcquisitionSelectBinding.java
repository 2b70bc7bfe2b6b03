/*
 * Binds the views of the ticket-acquisition select card to typed fields: edit and delete buttons,
 * a loading indicator, and number and zip text pairs. The inflate overloads create the layout from
 * its resource and pass the root to bind. Bind checks sixteen child ids in a fixed sequence and
 * builds the holder only if all of them are present. A single missing child stops binding with an
 * exception that names it, so no partly filled holder can exist.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ItemTicketAcquisitionSelectBinding implements ViewBinding {
  /**
   * Outer card. It is the view handed to bind, cast rather than looked up.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barriers and guidelines are invisible layout helpers. They are still fields because bind
   * requires them just like the visible views.
   */
  @NonNull
  public final Barrier barrierHeaderHorizontal;

  @NonNull
  public final Barrier barrierNumberHorizontal;

  /**
   * Both buttons are required, so a layout lacking either one cannot be bound.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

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

  /**
   * Required like every other child, so a layout without this progress bar fails in bind.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final TextView tvZipLabel;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked that every
   * argument is non-null.
   */
  private ItemTicketAcquisitionSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierHeaderHorizontal, @NonNull Barrier barrierNumberHorizontal,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull CardView cvCardIcon,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelection, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvZip, @NonNull TextView tvZipLabel) {
    this.rootView = rootView;
    this.barrierHeaderHorizontal = barrierHeaderHorizontal;
    this.barrierNumberHorizontal = barrierNumberHorizontal;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cvCardIcon = cvCardIcon;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.pbLoading = pbLoading;
    this.tvNumber = tvNumber;
    this.tvNumberLabel = tvNumberLabel;
    this.tvTitle = tvTitle;
    this.tvZip = tvZip;
    this.tvZipLabel = tvZipLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketAcquisitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketAcquisitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind always gets
    // the inflated root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_ticket_acquisition_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketAcquisitionSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the code after it. There id still holds the
    // failing id, because id is assigned before each lookup.
    missingId: {
      id = R.id.barrierHeaderHorizontal;
      Barrier barrierHeaderHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderHorizontal == null) {
        break missingId;
      }

      id = R.id.barrierNumberHorizontal;
      Barrier barrierNumberHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierNumberHorizontal == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      // Lookups follow the field order, so if both pbLoading and tvZip were absent, the exception
      // would name pbLoading.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberLabel;
      TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.tvZipLabel;
      TextView tvZipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZipLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // MaterialCardView.
      return new ItemTicketAcquisitionSelectBinding((MaterialCardView) rootView,
          barrierHeaderHorizontal, barrierNumberHorizontal, btnDelete, btnEdit, cvCardIcon, glEnd,
          glStart, glTop, ivIcon, ivSelection, pbLoading, tvNumber, tvNumberLabel, tvTitle, tvZip,
          tvZipLabel);
    }
    // Resolves the failing id to its resource name for the message, e.g. one ending in id/btnEdit
    // when the edit button is absent. The NullPointerException propagates to whoever called bind
    // or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
