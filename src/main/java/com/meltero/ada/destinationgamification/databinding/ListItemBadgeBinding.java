/*
 * Binds a layout rooted in a ConstraintLayout that holds a card, a banner image and two text
 * views. The inflate overloads create the view tree and pass its root to bind. bind collects the
 * four required children, checking them in a fixed order, or throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.meltero.ada.destinationgamification.databinding;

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

import com.meltero.ada.destinationgamification.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvLevelStats;

  @NonNull
  public final TextView tvMyRewards;

  private ListItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCard, @NonNull ImageView ivBanner,
      @NonNull TextView tvLevelStats, @NonNull TextView tvMyRewards) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivBanner = ivBanner;
    this.tvLevelStats = tvLevelStats;
    this.tvMyRewards = tvMyRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The parent only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that failed. The
    // check order is cvCard, ivBanner, tvLevelStats, then tvMyRewards; if all four are absent,
    // cvCard is the one named.
    missingId: {
      id = R.id.cvCard;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvLevelStats;
      TextView tvLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStats == null) {
        break missingId;
      }

      id = R.id.tvMyRewards;
      TextView tvMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRewards == null) {
        break missingId;
      }

      // All four children are non-null by this point. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ListItemBadgeBinding((ConstraintLayout) rootView, cvCard, ivBanner, tvLevelStats,
          tvMyRewards);
    }
    // The failure surfaces as a NullPointerException, not a resource or state exception, and its
    // message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
