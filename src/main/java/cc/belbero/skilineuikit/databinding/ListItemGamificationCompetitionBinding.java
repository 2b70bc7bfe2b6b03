/*
 * Provides typed access to the list_item_gamification_competition layout, a ConstraintLayout
 * containing ivIcon, tvDateRange and tvTitle. Instances can only be created through inflate or
 * bind, since the constructor is private. bind is the single point that checks the layout has all
 * three ids, and it throws otherwise.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for list_item_gamification_competition.
 */
public final class ListItemGamificationCompetitionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDateRange;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ListItemGamificationCompetitionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvDateRange, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGamificationCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGamificationCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself rather than
    // parent. bind needs that inflated layout, not parent.
    View root = inflater.inflate(R.layout.list_item_gamification_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGamificationCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches rootView's descendants for each id. A null result at
    // any step breaks out and skips the remaining lookups.
    missingId: {
      id = R.id.ivIcon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      android.widget.TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemGamificationCompetitionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivIcon, tvDateRange, tvTitle);
    }
    // With ivIcon present but tvDateRange absent, id holds tvDateRange here, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
