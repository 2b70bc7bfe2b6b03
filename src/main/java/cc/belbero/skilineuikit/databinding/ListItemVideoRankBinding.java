/*
 * Wraps the list_item_video_rank layout, a ConstraintLayout with four guidelines, two
 * ShapeableImageViews for background and rank, and three text views for rank, user name and value.
 * bind looks up all nine children in a fixed order. It either builds the binding or throws
 * NullPointerException with the first absent id. Both inflate overloads pass the new root into
 * bind.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemVideoRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gl fields are Guideline views that position the other children inside the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  /**
   * sivBackground and sivRank are typed as ShapeableImageView, so a plain ImageView carrying
   * either id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sivBackground;

  @NonNull
  public final ShapeableImageView sivRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  private ListItemVideoRankBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ShapeableImageView sivBackground, @NonNull ShapeableImageView sivRank,
      @NonNull TextView tvRank, @NonNull TextView tvUserName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.sivBackground = sivBackground;
    this.sivRank = sivRank;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout itself for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_video_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: glBottom comes first and tvValue last.
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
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

      id = R.id.sivBackground;
      // Each assignment casts the found view to its declared type, so a matching id on a different
      // widget class throws ClassCastException rather than the missing-view error.
      ShapeableImageView sivBackground = ViewBindings.findChildViewById(rootView, id);
      if (sivBackground == null) {
        break missingId;
      }

      id = R.id.sivRank;
      ShapeableImageView sivRank = ViewBindings.findChildViewById(rootView, id);
      if (sivRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only once all nine children are present.
      return new ListItemVideoRankBinding((ConstraintLayout) rootView, glBottom, glEnd, glStart,
          glTop, sivBackground, sivRank, tvRank, tvUserName, tvValue);
    }
    // For example, if only sivRank is missing, the four guidelines and sivBackground are found,
    // the break leaves id at R.id.sivRank, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
