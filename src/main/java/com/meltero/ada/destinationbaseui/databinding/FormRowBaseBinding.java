/*
 * Binds the form_row_base layout, a ConstraintLayout holding an error text, left and right icons,
 * and an inner content ConstraintLayout. inflate creates the root detached, attaches it only on
 * request, and then delegates to bind. bind resolves the children by ID and also exposes the root
 * a second time as baseRowRoot, so baseRowRoot and getRoot() return the same object.
 */
package com.meltero.ada.destinationbaseui.databinding;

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

import com.meltero.ada.destinationbaseui.R;

public final class FormRowBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseRowErrorMessage;

  @NonNull
  public final ImageView baseRowLeftIcon;

  @NonNull
  public final ImageView baseRowRightIcon;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final ConstraintLayout baseRowRootContent;

  private FormRowBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseRowErrorMessage, @NonNull ImageView baseRowLeftIcon,
      @NonNull ImageView baseRowRightIcon, @NonNull ConstraintLayout baseRowRoot,
      @NonNull ConstraintLayout baseRowRootContent) {
    this.rootView = rootView;
    this.baseRowErrorMessage = baseRowErrorMessage;
    this.baseRowLeftIcon = baseRowLeftIcon;
    this.baseRowRightIcon = baseRowRightIcon;
    this.baseRowRoot = baseRowRoot;
    this.baseRowRootContent = baseRowRootContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and parent, when given, only shapes its layout parameters.
    // Attaching happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_row_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRowBaseBinding bind(@NonNull View rootView) {
    // Lookups run in the order error message, left icon, right icon, content. The first one that
    // returns null ends the block, and id names it.
    int id;
    missingId: {
      id = R.id.base_row_error_message;
      TextView baseRowErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseRowErrorMessage == null) {
        break missingId;
      }

      id = R.id.base_row_left_icon;
      ImageView baseRowLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseRowLeftIcon == null) {
        break missingId;
      }

      id = R.id.base_row_right_icon;
      ImageView baseRowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseRowRightIcon == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself fills this role. id is not updated, so a
      // later failure still reports base_row_root_content. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout baseRowRoot = (ConstraintLayout) rootView;

      id = R.id.base_row_root_content;
      ConstraintLayout baseRowRootContent = ViewBindings.findChildViewById(rootView, id);
      if (baseRowRootContent == null) {
        break missingId;
      }

      // Both the root and baseRowRoot come from casting the same rootView, so the two fields are
      // always identical.
      return new FormRowBaseBinding((ConstraintLayout) rootView, baseRowErrorMessage,
          baseRowLeftIcon, baseRowRightIcon, baseRowRoot, baseRowRootContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
