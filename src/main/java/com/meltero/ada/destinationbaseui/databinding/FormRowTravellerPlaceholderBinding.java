/*
 * Wraps the form_row_traveller_placeholder layout, whose LinearLayout root has no child views
 * bound by ID. inflate builds the root detached, attaches it to a parent on request, and hands it
 * to bind. bind only checks for null and casts, so no missing-view lookup can fail.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationbaseui.R;

public final class FormRowTravellerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormRowTravellerPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowTravellerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRowTravellerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. The root is attached by addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_row_traveller_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRowTravellerPlaceholderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null view fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new FormRowTravellerPlaceholderBinding((LinearLayout) rootView);
  }
}
