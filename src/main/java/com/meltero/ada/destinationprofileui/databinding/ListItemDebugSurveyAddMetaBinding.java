/*
 * Binds the add-metadata list item, giving direct access to its root ConstraintLayout and its
 * single Button. inflate loads the layout, optionally attaches it, then calls bind. bind finds the
 * button by id and builds the holder. Nothing is cached, so each call produces a fresh binding.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationprofileui.R;

public final class ListItemDebugSurveyAddMetaBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnAdd;

  private ListItemDebugSurveyAddMetaBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnAdd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugSurveyAddMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugSurveyAddMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true it must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.list_item_debug_survey_add_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugSurveyAddMetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      android.widget.Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout. Any other root type
      // raises ClassCastException here rather than in callers.
      return new ListItemDebugSurveyAddMetaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
