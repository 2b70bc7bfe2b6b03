/*
 * Binds the map_marker_gamification_selected layout, a ConstraintLayout containing a background
 * image, inner circle, inner icon and number text. It has the same field set as the unselected
 * marker binding. Inflation through either overload ends in bind, which finds the four children in
 * order and throws a NullPointerException naming the first one absent. Because the field names
 * match, code that fills in marker views can run the same steps on either binding. The two classes
 * share no common type beyond ViewBinding.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;

public final class MapMarkerGamificationSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  @NonNull
  public final AppCompatImageView ivInnerIcon;

  @NonNull
  public final TextView tvLinearNumber;

  private MapMarkerGamificationSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivInnerCircle,
      @NonNull AppCompatImageView ivInnerIcon, @NonNull TextView tvLinearNumber) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivInnerCircle = ivInnerCircle;
    this.ivInnerIcon = ivInnerIcon;
    this.tvLinearNumber = tvLinearNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerGamificationSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerGamificationSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_marker_gamification_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerGamificationSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Each id is stored before its lookup; if ivInnerCircle is missing while ivBackground
      // exists, the throw below reports ivInnerCircle.
      id = R.id.ivInnerCircle;
      AppCompatImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.ivInnerIcon;
      AppCompatImageView ivInnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerIcon == null) {
        break missingId;
      }

      id = R.id.tvLinearNumber;
      TextView tvLinearNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLinearNumber == null) {
        break missingId;
      }

      return new MapMarkerGamificationSelectedBinding((ConstraintLayout) rootView, ivBackground,
          ivInnerCircle, ivInnerIcon, tvLinearNumber);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
