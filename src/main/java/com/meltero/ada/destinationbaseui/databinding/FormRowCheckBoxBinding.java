/*
 * Exposes the selector and title of the form_row_check_box layout, whose root is a
 * ConstraintLayout. The selector field is typed as AppCompatRadioButton, so the view with ID
 * rbSelected must be of that class. Instances come either from inflate, which builds a detached
 * root and attaches it on request, or from bind on an existing view. Both paths end in the same ID
 * checks.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;

public final class FormRowCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  @NonNull
  public final TextView tvTitle;

  private FormRowCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRowCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only as the source of layout parameters. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.form_row_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRowCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // rbSelected is searched before tvTitle, so when both are absent the exception names
    // rbSelected.
    missingId: {
      id = R.id.rbSelected;
      AppCompatRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FormRowCheckBoxBinding((ConstraintLayout) rootView, rbSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
