/*
 * Gives typed access to list_item_checklist, a ConstraintLayout root holding an image and a title.
 * inflate inflates the layout and passes the root to bind. bind looks up both child views by id
 * and builds the binding only if both are found.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationbaseui.R;

/**
 * View binding for list_item_checklist.
 */
public final class ListItemChecklistBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ListItemChecklistBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first missing view, with id still holding that view's
    // id. ivImage is checked before tvTitle, so if both are missing the message names ivImage.
    missingId: {
      id = R.id.ivImage;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemChecklistBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivImage, tvTitle);
    }
    // Turns the id into its full resource name, ending in id/tvTitle for a missing title, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
