/*
 * Binds the list_item_ski_day_media layout, a MaterialCardView root with four guidelines, a group,
 * play and preview images, a shimmer container, five text views and an indicator image, to typed
 * public fields. inflate builds the view tree and hands it to bind. bind looks up each child by ID
 * in a fixed order and either builds the binding or throws naming the first ID it could not find.
 * Every field is final and set once in the private constructor, so a binding always holds all
 * fourteen children.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the list_item_ski_day_media.xml file.
 * @noinspection unused
 */
public final class ListItemSkiDayMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot with its card type; the other fields are children found under it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * ConstraintLayout guidelines draw nothing; they are held so code can read or move the positions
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

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupValue;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivPreview;

  /**
   * ShimmerFrameLayout runs the shimmer library's animated highlight over the views inside it.
   */
  @NonNull
  public final ShimmerFrameLayout sflLoading;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueLabel;

  @NonNull
  public final ImageView vIndicator;

  /**
   * Private; reached only from bind after all fourteen lookups returned non-null views.
   */
  private ListItemSkiDayMediaBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Guideline glBottom, @NonNull final Guideline glEnd,
      @NonNull final Guideline glStart, @NonNull final Guideline glTop,
      @NonNull final Group groupValue, @NonNull final ImageView ivPlay,
      @NonNull final ShapeableImageView ivPreview, @NonNull final ShimmerFrameLayout sflLoading,
      @NonNull final TextView tvError, @NonNull final TextView tvName,
      @NonNull final TextView tvTime, @NonNull final TextView tvValue,
      @NonNull final TextView tvValueLabel, @NonNull final ImageView vIndicator) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.groupValue = groupValue;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.sflLoading = sflLoading;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValueLabel = tvValueLabel;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkiDayMediaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and comes back detached.
    return ListItemSkiDayMediaBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkiDayMediaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False keeps the inflater from attaching; attaching, if asked for, happens next, once, and
    // throws NullPointerException if parent is null.
    final View root = inflater.inflate(R.layout.list_item_ski_day_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSkiDayMediaBinding.bind(root);
  }

  @NonNull
  public static ListItemSkiDayMediaBinding bind(@NonNull final View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the missing view; for example,
      // if groupValue is absent, the four guidelines are found, id becomes R.id.groupValue and the
      // message names that resource.
      id = R.id.glBottom;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment instead of returning null.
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

      id = R.id.groupValue;
      final Group groupValue = ViewBindings.findChildViewById(rootView, id);
      if (groupValue == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      final ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      final ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.sflLoading;
      final ShimmerFrameLayout sflLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflLoading == null) {
        break missingId;
      }

      id = R.id.tvError;
      final TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      final TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      final TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueLabel;
      final TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLabel == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      final ImageView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the root is
      // not a MaterialCardView.
      return new ListItemSkiDayMediaBinding((MaterialCardView) rootView, glBottom, glEnd, glStart,
          glTop, groupValue, ivPlay, ivPreview, sflLoading, tvError, tvName, tvTime, tvValue,
          tvValueLabel, vIndicator);
    }
    // Turns the integer ID into its package:type/entry resource name so the message says which
    // view was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a null return, so callers cannot get a binding
    // with absent children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
