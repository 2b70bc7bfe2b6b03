/*
 * Binds the list_item_square_image_rounded_corners layout, a ConstraintLayout holding one
 * shapeable image view. The inflate overloads build the view tree and pass it to bind. bind looks
 * up that single image by id and either returns a binding holding it or throws a
 * NullPointerException naming the id.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemSquareImageRoundedCornersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  private ListItemSquareImageRoundedCornersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSquareImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the item gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSquareImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent is honoured afterwards
    // through addView.
    View root = inflater.inflate(R.layout.list_item_square_image_rounded_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSquareImageRoundedCornersBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new ListItemSquareImageRoundedCornersBinding((ConstraintLayout) rootView, ivContent);
    }
    // Only one lookup exists, so a throw here always names ivContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
