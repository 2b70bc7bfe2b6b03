/*
 * Holds the views of a two-sided toggle group under a ConstraintLayout root: a center guideline,
 * and for each of the left and right sides a background view, a text label and an icon. Both
 * inflate overloads create R.layout.view_vbahn_picker_toogle_group unattached, optionally add it
 * to parent, and pass the root to bind. bind requires all seven children, looked up in a fixed
 * order. The first one not found stops the lookup and becomes the subject of the
 * NullPointerException message.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewVbahnPickerToogleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is a required child like the others, so a layout without center_guideline fails
   * binding before any side is looked up.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * The backgrounds are typed as plain View, so any view type at these ids is accepted.
   */
  @NonNull
  public final View vbahnToggleBackgroundLeft;

  @NonNull
  public final View vbahnToggleBackgroundRight;

  @NonNull
  public final TextView vbahnToggleButtonLeft;

  @NonNull
  public final TextView vbahnToggleButtonRight;

  @NonNull
  public final ImageView vbahnToggleIconLeft;

  @NonNull
  public final ImageView vbahnToggleIconRight;

  /**
   * The parameters come in the same order in which bind looks them up, and each is stored
   * unchanged in its public field.
   */
  private ViewVbahnPickerToogleGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull View vbahnToggleBackgroundLeft,
      @NonNull View vbahnToggleBackgroundRight, @NonNull TextView vbahnToggleButtonLeft,
      @NonNull TextView vbahnToggleButtonRight, @NonNull ImageView vbahnToggleIconLeft,
      @NonNull ImageView vbahnToggleIconRight) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.vbahnToggleBackgroundLeft = vbahnToggleBackgroundLeft;
    this.vbahnToggleBackgroundRight = vbahnToggleBackgroundRight;
    this.vbahnToggleButtonLeft = vbahnToggleButtonLeft;
    this.vbahnToggleButtonRight = vbahnToggleButtonRight;
    this.vbahnToggleIconLeft = vbahnToggleIconLeft;
    this.vbahnToggleIconRight = vbahnToggleIconRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVbahnPickerToogleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVbahnPickerToogleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself, so bind always receives the
    // group's own root. Parent still supplies layout params, and attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_vbahn_picker_toogle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVbahnPickerToogleGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Lookups run left before right, for the backgrounds, then the labels, then the icons.
      id = R.id.vbahnToggleBackgroundLeft;
      View vbahnToggleBackgroundLeft = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleBackgroundLeft == null) {
        break missingId;
      }

      id = R.id.vbahnToggleBackgroundRight;
      View vbahnToggleBackgroundRight = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleBackgroundRight == null) {
        break missingId;
      }

      id = R.id.vbahnToggleButtonLeft;
      // The labels are typed as TextView; a view of another type at these ids throws
      // ClassCastException from the typed lookup.
      TextView vbahnToggleButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleButtonLeft == null) {
        break missingId;
      }

      id = R.id.vbahnToggleButtonRight;
      TextView vbahnToggleButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleButtonRight == null) {
        break missingId;
      }

      id = R.id.vbahnToggleIconLeft;
      ImageView vbahnToggleIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleIconLeft == null) {
        break missingId;
      }

      id = R.id.vbahnToggleIconRight;
      ImageView vbahnToggleIconRight = ViewBindings.findChildViewById(rootView, id);
      if (vbahnToggleIconRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ViewVbahnPickerToogleGroupBinding((ConstraintLayout) rootView, centerGuideline,
          vbahnToggleBackgroundLeft, vbahnToggleBackgroundRight, vbahnToggleButtonLeft,
          vbahnToggleButtonRight, vbahnToggleIconLeft, vbahnToggleIconRight);
    }
    // Example: if only vbahnToggleIconRight is absent, the six earlier lookups succeed and the
    // message names that icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
