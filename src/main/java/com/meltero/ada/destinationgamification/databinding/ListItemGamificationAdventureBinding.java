/*
 * Binds a layout rooted in a ConstraintLayout that shows an adventure entry. It holds a main image
 * and a favourite icon, a title, counts for badges and levels, and three status views: two cards
 * and a linear layout. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up all twelve children in a fixed order and throws on the first one that is absent. Once built,
 * the object only exposes those views; this class sets no visibility, text or images on any of
 * them.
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

public final class ListItemGamificationAdventureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBadgesCount;

  @NonNull
  public final CardView cvLevelsCount;

  @NonNull
  public final CardView cvMainImage;

  /**
   * cvStatusCompleted, cvStatusInProgress and llStatusNotStarted are three independent views.
   * Nothing in this class keeps only one of them visible; that is up to the code using the fields.
   */
  @NonNull
  public final CardView cvStatusCompleted;

  @NonNull
  public final CardView cvStatusInProgress;

  /**
   * Typed as AppCompatImageView, while ivImage below is a plain ImageView. Each lookup result is
   * assigned to its declared type, so a different widget class under this ID in the layout throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llStatusNotStarted;

  @NonNull
  public final TextView tvAdventureTitle;

  @NonNull
  public final TextView tvBadgesCount;

  @NonNull
  public final TextView tvLevelsCount;

  @NonNull
  public final TextView tvStatusInProgress;

  private ListItemGamificationAdventureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBadgesCount, @NonNull CardView cvLevelsCount,
      @NonNull CardView cvMainImage, @NonNull CardView cvStatusCompleted,
      @NonNull CardView cvStatusInProgress, @NonNull AppCompatImageView ivFavorite,
      @NonNull ImageView ivImage, @NonNull LinearLayout llStatusNotStarted,
      @NonNull TextView tvAdventureTitle, @NonNull TextView tvBadgesCount,
      @NonNull TextView tvLevelsCount, @NonNull TextView tvStatusInProgress) {
    this.rootView = rootView;
    this.cvBadgesCount = cvBadgesCount;
    this.cvLevelsCount = cvLevelsCount;
    this.cvMainImage = cvMainImage;
    this.cvStatusCompleted = cvStatusCompleted;
    this.cvStatusInProgress = cvStatusInProgress;
    this.ivFavorite = ivFavorite;
    this.ivImage = ivImage;
    this.llStatusNotStarted = llStatusNotStarted;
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
  public static ListItemGamificationAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGamificationAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only shapes layout params, and
    // addView below attaches explicitly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gamification_adventure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGamificationAdventureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id at the failing view. The
    // order runs through the cards, the two images, the status layout, then the four text views.
    // So if cvBadgesCount and tvAdventureTitle are both absent, cvBadgesCount is reported.
    missingId: {
      id = R.id.cvBadgesCount;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the ID.
      CardView cvBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgesCount == null) {
        break missingId;
      }

      id = R.id.cvLevelsCount;
      CardView cvLevelsCount = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelsCount == null) {
        break missingId;
      }

      id = R.id.cvMainImage;
      CardView cvMainImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMainImage == null) {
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

      // All twelve views are non-null here. The root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemGamificationAdventureBinding((ConstraintLayout) rootView, cvBadgesCount,
          cvLevelsCount, cvMainImage, cvStatusCompleted, cvStatusInProgress, ivFavorite, ivImage,
          llStatusNotStarted, tvAdventureTitle, tvBadgesCount, tvLevelsCount, tvStatusInProgress);
    }
    // Turns the numeric ID into its package:type/entry name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
