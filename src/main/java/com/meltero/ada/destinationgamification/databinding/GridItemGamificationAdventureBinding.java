/*
 * Gives typed access to the twelve child views of the grid_item_gamification_adventure layout and
 * to its ConstraintLayout root. inflate turns the layout into views and passes the root to bind;
 * bind can also be used on its own with a view already inflated. bind resolves each child by id,
 * in the order the fields are declared, and throws on the first one missing. A binding object
 * therefore exists only when all twelve were found.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;

public final class GridItemGamificationAdventureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBadgesCount;

  @NonNull
  public final CardView cvLevelsCount;

  @NonNull
  public final CardView cvStatusCompleted;

  @NonNull
  public final CardView cvStatusInProgress;

  /**
   * findChildViewById casts to the declared type, so if the view under this id is not an
   * AppCompatImageView, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llStatusNotStarted;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAdventureTitle;

  @NonNull
  public final TextView tvBadgesCount;

  @NonNull
  public final TextView tvLevelsCount;

  @NonNull
  public final TextView tvStatusInProgress;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private GridItemGamificationAdventureBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBadgesCount, @NonNull CardView cvLevelsCount, @NonNull CardView cvStatusCompleted, @NonNull CardView cvStatusInProgress, @NonNull AppCompatImageView ivFavorite, @NonNull ImageView ivImage, @NonNull LinearLayout llStatusNotStarted, @NonNull TextView tvAdditionalInfo, @NonNull TextView tvAdventureTitle, @NonNull TextView tvBadgesCount, @NonNull TextView tvLevelsCount, @NonNull TextView tvStatusInProgress) {
    this.rootView = rootView;
    this.cvBadgesCount = cvBadgesCount;
    this.cvLevelsCount = cvLevelsCount;
    this.cvStatusCompleted = cvStatusCompleted;
    this.cvStatusInProgress = cvStatusInProgress;
    this.ivFavorite = ivFavorite;
    this.ivImage = ivImage;
    this.llStatusNotStarted = llStatusNotStarted;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAdventureTitle = tvAdventureTitle;
    this.tvBadgesCount = tvBadgesCount;
    this.tvLevelsCount = tvLevelsCount;
    this.tvStatusInProgress = tvStatusInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemGamificationAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are ignored when the item is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemGamificationAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not parent; parent still supplies
    // LayoutParams of its own type.
    View root = inflater.inflate(R.layout.grid_item_gamification_adventure, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemGamificationAdventureBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks the view up under the root, and breaks on null. That leaves id as
    // the first missing view, and later views are not checked.
    missingId: {
      id = R.id.cvBadgesCount;
      CardView cvBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgesCount == null) {
        break missingId;
      }

      id = R.id.cvLevelsCount;
      CardView cvLevelsCount = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelsCount == null) {
        break missingId;
      }

      id = R.id.cvStatusCompleted;
      CardView cvStatusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusCompleted == null) {
        break missingId;
      }

      id = R.id.cvStatusInProgress;
      CardView cvStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusInProgress == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llStatusNotStarted;
      LinearLayout llStatusNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNotStarted == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvAdventureTitle;
      TextView tvAdventureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdventureTitle == null) {
        break missingId;
      }

      id = R.id.tvBadgesCount;
      TextView tvBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesCount == null) {
        break missingId;
      }

      id = R.id.tvLevelsCount;
      TextView tvLevelsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelsCount == null) {
        break missingId;
      }

      id = R.id.tvStatusInProgress;
      TextView tvStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInProgress == null) {
        break missingId;
      }

      // All twelve lookups passed. The cast assumes the root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new GridItemGamificationAdventureBinding((ConstraintLayout) rootView, cvBadgesCount, cvLevelsCount, cvStatusCompleted, cvStatusInProgress, ivFavorite, ivImage, llStatusNotStarted, tvAdditionalInfo, tvAdventureTitle, tvBadgesCount, tvLevelsCount, tvStatusInProgress);
    }
    // Example: if ivImage is absent, cvBadgesCount through ivFavorite were found, id holds
    // R.id.ivImage, and the message ends with that resource name in the form package:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers catching by type must expect that
    // rather than an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
