/*
 * Binds the list_item_ski_resort layout, a ConstraintLayout root holding a resort image, a
 * selection image and title and subtitle text views, to typed fields. inflate creates the view
 * tree and passes it to bind, which finds the four children by ID and builds the binding, or
 * throws with the name of the first ID not found.
 */
package cc.belbero.skilineuikit.databinding;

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

import cc.belbero.skilineuikit.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the list_item_ski_resort.xml file.
 * @noinspection unused
 */
public final class ListItemSkiResortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivResort;

  /**
   * Plain ImageView, unlike ivResort, which is a ShapeableImageView and can be clipped to a
   * Material shape.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; callers go through bind, which guarantees none of these views is null.
   */
  private ListItemSkiResortBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView ivResort, @NonNull final ImageView ivSelected,
      @NonNull final TextView tvSubTitle, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.ivResort = ivResort;
    this.ivSelected = ivSelected;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkiResortBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return ListItemSkiResortBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkiResortBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflation from attaching; the explicit addView below does it, and throws
    // NullPointerException when attachToParent is true but parent is null.
    final View root = inflater.inflate(R.layout.list_item_ski_resort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSkiResortBinding.bind(root);
  }

  @NonNull
  public static ListItemSkiResortBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Lookups run ivResort, ivSelected, tvSubTitle, tvTitle; id is set before each, so if only
      // tvSubTitle is missing the first two succeed and the exception names tvSubTitle.
      id = R.id.ivResort;
      final ShapeableImageView ivResort = ViewBindings.findChildViewById(rootView, id);
      if (ivResort == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      final ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      final TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ListItemSkiResortBinding((ConstraintLayout) rootView, ivResort, ivSelected,
          tvSubTitle, tvTitle);
    }
    // Runs only after a break; getResourceName gives the readable resource name for the failed id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
