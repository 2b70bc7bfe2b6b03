/*
 * Binds the list_item_skiday layout, a ConstraintLayout root, to eleven typed child fields: a
 * guideline, an arrow image, six text views and three plain views. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID in field order and, if all are
 * present, passes them to the private constructor; otherwise it throws an exception naming the
 * first missing ID. Fields are final, so the set of views cannot change after binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

/**
 * A view binding class for the list_item_skiday.xml file.
 * @noinspection unused
 */
public final class ListItemSkidayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout guideline draws nothing; it gives other views a line to constrain to, and
   * code can move it through this field.
   */
  @NonNull
  public final Guideline guideline50PercentHorizontal;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDownhillDist;

  @NonNull
  public final TextView tvLiftRides;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSkidayTitle;

  @NonNull
  public final TextView tvVerticalMeters;

  /**
   * Typed as plain View because bind only needs a View with this ID; any subclass with the ID is
   * accepted.
   */
  @NonNull
  public final View vwDateBackground;

  @NonNull
  public final View vwDownhillDistSeparator;

  @NonNull
  public final View vwVerticalMetersSeparator;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ListItemSkidayBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline50PercentHorizontal,
      @NonNull final ImageView ivArrowRight, @NonNull final TextView tvDay,
      @NonNull final TextView tvDownhillDist, @NonNull final TextView tvLiftRides,
      @NonNull final TextView tvMonth, @NonNull final TextView tvSkidayTitle,
      @NonNull final TextView tvVerticalMeters, @NonNull final View vwDateBackground,
      @NonNull final View vwDownhillDistSeparator,
      @NonNull final View vwVerticalMetersSeparator) {
    this.rootView = rootView;
    this.guideline50PercentHorizontal = guideline50PercentHorizontal;
    this.ivArrowRight = ivArrowRight;
    this.tvDay = tvDay;
    this.tvDownhillDist = tvDownhillDist;
    this.tvLiftRides = tvLiftRides;
    this.tvMonth = tvMonth;
    this.tvSkidayTitle = tvSkidayTitle;
    this.tvVerticalMeters = tvVerticalMeters;
    this.vwDateBackground = vwDateBackground;
    this.vwDownhillDistSeparator = vwDownhillDistSeparator;
    this.vwVerticalMetersSeparator = vwVerticalMetersSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkidayBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return ListItemSkidayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkidayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and a null
    // parent then throws NullPointerException.
    final View root = inflater.inflate(R.layout.list_item_skiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSkidayBinding.bind(root);
  }

  @NonNull
  public static ListItemSkidayBinding bind(@NonNull final View rootView) {
    // Lives outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup; for example, if tvMonth is missing, the five views
      // before it are found, id is R.id.tvMonth when the block breaks, and that name goes into the
      // exception.
      id = R.id.guideline50PercentHorizontal;
      // findChildViewById is generic, so a view with this ID but another class throws
      // ClassCastException here rather than returning null.
      final Guideline guideline50PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      final ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvDay;
      final TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDownhillDist;
      final TextView tvDownhillDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDownhillDist == null) {
        break missingId;
      }

      id = R.id.tvLiftRides;
      final TextView tvLiftRides = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftRides == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      final TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSkidayTitle;
      final TextView tvSkidayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkidayTitle == null) {
        break missingId;
      }

      id = R.id.tvVerticalMeters;
      final TextView tvVerticalMeters = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalMeters == null) {
        break missingId;
      }

      id = R.id.vwDateBackground;
      // Assigned to View, so this lookup cannot fail on type; it fails only when the ID is absent.
      final View vwDateBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwDateBackground == null) {
        break missingId;
      }

      id = R.id.vwDownhillDistSeparator;
      final View vwDownhillDistSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwDownhillDistSeparator == null) {
        break missingId;
      }

      id = R.id.vwVerticalMetersSeparator;
      final View vwVerticalMetersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwVerticalMetersSeparator == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ListItemSkidayBinding((ConstraintLayout) rootView, guideline50PercentHorizontal,
          ivArrowRight, tvDay, tvDownhillDist, tvLiftRides, tvMonth, tvSkidayTitle,
          tvVerticalMeters, vwDateBackground, vwDownhillDistSeparator, vwVerticalMetersSeparator);
    }
    // Only reached through a break; getResourceName converts the failed integer ID to its resource
    // name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // Missing views become an exception, so no binding is ever made with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
