/*
 * Gives typed access to the region slope and lift info layout. It holds two plain views (gradient
 * and status color), two icons and three text views. The root ConstraintLayout is exposed twice,
 * through getRoot and through regionSlopeLiftRoot. inflate builds the tree, attaches it itself
 * when asked and passes it to bind. bind looks up seven children in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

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

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewRegionSlopeLiftInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view type under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View regionSlopeLiftGradientTop;

  @NonNull
  public final ImageView regionSlopeLiftImageViewOpenLift;

  @NonNull
  public final ImageView regionSlopeLiftImageViewOpenSlope;

  @NonNull
  public final TextView regionSlopeLiftName;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout regionSlopeLiftRoot;

  /**
   * Also a plain View, found by id like the other children.
   */
  @NonNull
  public final View regionSlopeLiftStatusColor;

  @NonNull
  public final TextView regionSlopeLiftTextViewOpenLift;

  @NonNull
  public final TextView regionSlopeLiftTextViewOpenSlope;

  private ViewRegionSlopeLiftInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View regionSlopeLiftGradientTop,
      @NonNull ImageView regionSlopeLiftImageViewOpenLift,
      @NonNull ImageView regionSlopeLiftImageViewOpenSlope,
      @NonNull TextView regionSlopeLiftName, @NonNull ConstraintLayout regionSlopeLiftRoot,
      @NonNull View regionSlopeLiftStatusColor, @NonNull TextView regionSlopeLiftTextViewOpenLift,
      @NonNull TextView regionSlopeLiftTextViewOpenSlope) {
    this.rootView = rootView;
    this.regionSlopeLiftGradientTop = regionSlopeLiftGradientTop;
    this.regionSlopeLiftImageViewOpenLift = regionSlopeLiftImageViewOpenLift;
    this.regionSlopeLiftImageViewOpenSlope = regionSlopeLiftImageViewOpenSlope;
    this.regionSlopeLiftName = regionSlopeLiftName;
    this.regionSlopeLiftRoot = regionSlopeLiftRoot;
    this.regionSlopeLiftStatusColor = regionSlopeLiftStatusColor;
    this.regionSlopeLiftTextViewOpenLift = regionSlopeLiftTextViewOpenLift;
    this.regionSlopeLiftTextViewOpenSlope = regionSlopeLiftTextViewOpenSlope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionSlopeLiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionSlopeLiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_region_slope_lift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionSlopeLiftInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out with id set to the view that failed,
    // so the first missing view is the one reported.
    missingId: {
      id = R.id.region_slope_lift_gradient_top;
      View regionSlopeLiftGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftGradientTop == null) {
        break missingId;
      }

      id = R.id.region_slope_lift_image_view_open_lift;
      ImageView regionSlopeLiftImageViewOpenLift = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftImageViewOpenLift == null) {
        break missingId;
      }

      id = R.id.region_slope_lift_image_view_open_slope;
      ImageView regionSlopeLiftImageViewOpenSlope = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftImageViewOpenSlope == null) {
        break missingId;
      }

      id = R.id.region_slope_lift_name;
      TextView regionSlopeLiftName = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftName == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, and id is not updated first; a
      // non-ConstraintLayout root throws ClassCastException here, not the missing-id error.
      ConstraintLayout regionSlopeLiftRoot = (ConstraintLayout) rootView;

      id = R.id.region_slope_lift_status_color;
      View regionSlopeLiftStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftStatusColor == null) {
        break missingId;
      }

      id = R.id.region_slope_lift_text_view_open_lift;
      TextView regionSlopeLiftTextViewOpenLift = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftTextViewOpenLift == null) {
        break missingId;
      }

      id = R.id.region_slope_lift_text_view_open_slope;
      TextView regionSlopeLiftTextViewOpenSlope = ViewBindings.findChildViewById(rootView, id);
      if (regionSlopeLiftTextViewOpenSlope == null) {
        break missingId;
      }

      // rootView fills both the private root and regionSlopeLiftRoot, so getRoot and the public
      // field return the same view.
      return new ViewRegionSlopeLiftInfoBinding((ConstraintLayout) rootView,
          regionSlopeLiftGradientTop, regionSlopeLiftImageViewOpenLift,
          regionSlopeLiftImageViewOpenSlope, regionSlopeLiftName, regionSlopeLiftRoot,
          regionSlopeLiftStatusColor, regionSlopeLiftTextViewOpenLift,
          regionSlopeLiftTextViewOpenSlope);
    }
    // Reached only through a break; e.g. when the name text view is absent, getResourceName
    // resolves R.id.region_slope_lift_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
