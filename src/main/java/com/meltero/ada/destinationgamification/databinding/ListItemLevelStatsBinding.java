/*
 * Binds a small layout rooted in a ConstraintLayout with a banner image and a stats text. Besides
 * its own inflate and bind, ListItemAdventureLevelButtonBinding calls bind on an included copy of
 * this layout. So any change to the views required here also changes what that other layout must
 * contain.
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

public final class ListItemLevelStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvLevelStats;

  private ListItemLevelStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvLevelStats) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvLevelStats = tvLevelStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLevelStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLevelStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, which needs a non-null parent when
    // attachToParent is true; otherwise the parent just shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_level_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLevelStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If ivBanner is absent the error names it, and tvLevelStats is
    // only checked once ivBanner has been found.
    missingId: {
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

      // Requires a ConstraintLayout root; this also applies to the included root bound from the
      // adventure level binding.
      return new ListItemLevelStatsBinding((ConstraintLayout) rootView, ivBanner, tvLevelStats);
    }
    // The message carries the full resource name of the missing ID. When reached through the
    // adventure level binding, it names a view inside the included section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
