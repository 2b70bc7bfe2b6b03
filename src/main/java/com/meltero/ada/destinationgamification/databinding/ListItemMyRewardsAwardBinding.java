/*
 * Binds the list_item_my_rewards_award card, which shows an award image, a progress bar and
 * current-points, maximum-points, subtitle and title texts. Both inflate overloads end in bind.
 * bind takes the root card as the background card, then resolves the six remaining children by id,
 * stopping at the first absent one with a NullPointerException that names it. A binding is built
 * only once every child is present.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ListItemMyRewardsAwardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView: the root card itself, not a separate child.
   */
  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final LinearProgressIndicator lpiProgress;

  @NonNull
  public final TextView tvCurrentPoints;

  @NonNull
  public final TextView tvMaximumPoints;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemMyRewardsAwardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBackground, @NonNull ImageView ivAward,
      @NonNull LinearProgressIndicator lpiProgress, @NonNull TextView tvCurrentPoints,
      @NonNull TextView tvMaximumPoints, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.ivAward = ivAward;
    this.lpiProgress = lpiProgress;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvMaximumPoints = tvMaximumPoints;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyRewardsAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyRewardsAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the card even though attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.list_item_my_rewards_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyRewardsAwardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The background card is the root view cast, not a child lookup. No id is checked for it,
      // and a root of another type fails here with ClassCastException before any child is
      // searched.
      MaterialCardView cvBackground = (MaterialCardView) rootView;

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.lpiProgress;
      LinearProgressIndicator lpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentPoints;
      TextView tvCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoints == null) {
        break missingId;
      }

      id = R.id.tvMaximumPoints;
      TextView tvMaximumPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumPoints == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so getRoot() and cvBackground return
      // the same instance.
      return new ListItemMyRewardsAwardBinding((MaterialCardView) rootView, cvBackground, ivAward,
          lpiProgress, tvCurrentPoints, tvMaximumPoints, tvSubTitle, tvTitle);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null; for example,
    // it names lpiProgress when the card has an award image but no progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
