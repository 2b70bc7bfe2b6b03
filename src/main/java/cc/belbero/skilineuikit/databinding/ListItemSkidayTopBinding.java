/*
 * Binds the list_item_skiday_top layout, a ConstraintLayout root with a rank-type image and three
 * text views, to typed fields. inflate creates the view tree and passes it to bind, which finds
 * the four children by ID in order and builds the binding, or throws naming the first ID not
 * found.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the list_item_skiday_top.xml file.
 * @noinspection unused
 */
public final class ListItemSkidayTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRankType;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ListItemSkidayTopBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView ivRankType, @NonNull final TextView tvPlace,
      @NonNull final TextView tvTitle, @NonNull final TextView tvValue) {
    this.rootView = rootView;
    this.ivRankType = ivRankType;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkidayTopBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return ListItemSkidayTopBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkidayTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked, and throws
    // NullPointerException with a null parent.
    final View root = inflater.inflate(R.layout.list_item_skiday_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSkidayTopBinding.bind(root);
  }

  @NonNull
  public static ListItemSkidayTopBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if tvTitle is missing, ivRankType and tvPlace are found and
      // the exception names tvTitle.
      id = R.id.ivRankType;
      final ShapeableImageView ivRankType = ViewBindings.findChildViewById(rootView, id);
      if (ivRankType == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      final TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      final TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ListItemSkidayTopBinding((ConstraintLayout) rootView, ivRankType, tvPlace, tvTitle,
          tvValue);
    }
    // Reached only through a break; getResourceName turns the failed integer ID into its resource
    // name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
