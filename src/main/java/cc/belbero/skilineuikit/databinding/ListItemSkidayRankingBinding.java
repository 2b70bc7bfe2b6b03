/*
 * Binds the list_item_skiday_ranking layout, a MaterialCardView root with four guidelines, five
 * text views, an indicator image and a separator view, to typed public fields. inflate builds the
 * view tree and hands it to bind. bind searches for each child by ID in a fixed order; when all
 * are found it calls the private constructor, otherwise it throws with the name of the first ID it
 * could not find. Every field is final and set once, so a binding always holds the same views.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the list_item_skiday_ranking.xml file.
 * @noinspection unused
 */
public final class ListItemSkidayRankingBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * ConstraintLayout guidelines draw nothing; they are held so code can read or move the lines
   * other views are constrained to.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvMeters;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop100;

  @NonNull
  public final ImageView vIndicator;

  /**
   * Plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  private ListItemSkidayRankingBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Guideline glBottom, @NonNull final Guideline glEnd,
      @NonNull final Guideline glStart, @NonNull final Guideline glTop,
      @NonNull final TextView tvDifference, @NonNull final TextView tvMeters,
      @NonNull final TextView tvRanking, @NonNull final TextView tvTitle,
      @NonNull final TextView tvTop100, @NonNull final ImageView vIndicator,
      @NonNull final View vSeparator) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.tvDifference = tvDifference;
    this.tvMeters = tvMeters;
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
    this.tvTop100 = tvTop100;
    this.vIndicator = vIndicator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkidayRankingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params apply and the root is returned
    // detached.
    return ListItemSkidayRankingBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkidayRankingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False stops the inflater from attaching; the addView below does it when asked, and throws
    // NullPointerException if parent is null.
    final View root = inflater.inflate(R.layout.list_item_skiday_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSkidayRankingBinding.bind(root);
  }

  @NonNull
  public static ListItemSkidayRankingBinding bind(@NonNull final View rootView) {
    // Declared outside the labeled block so it keeps the failing ID after a break.
    int id;
    missingId: {
      // id is set before each lookup; for example, if tvRanking is missing, the six views before
      // it are found, the block breaks with id on R.id.tvRanking, and the exception names it.
      id = R.id.glBottom;
      // findChildViewById is generic, so a view with this ID but of a class other than Guideline
      // throws ClassCastException at this assignment.
      final Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      final Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      final Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      final Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.tvDifference;
      final TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tvMeters;
      final TextView tvMeters = ViewBindings.findChildViewById(rootView, id);
      if (tvMeters == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      final TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop100;
      final TextView tvTop100 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop100 == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      final ImageView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      final View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new ListItemSkidayRankingBinding((MaterialCardView) rootView, glBottom, glEnd, glStart,
          glTop, tvDifference, tvMeters, tvRanking, tvTitle, tvTop100, vIndicator, vSeparator);
    }
    // Only reached via a break; getResourceName gives the readable name of the ID that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
