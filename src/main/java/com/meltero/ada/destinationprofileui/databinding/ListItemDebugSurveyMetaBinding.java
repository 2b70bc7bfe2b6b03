/*
 * Binds one metadata row made of two EditText fields for a key and a value, plus an ImageView for
 * removal. bind checks the three children in the order key, value, remove icon, and stops at the
 * first missing one. The inflate overloads only produce the root view and delegate to bind.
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

public final class ListItemDebugSurveyMetaBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.EditText etKey;

  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.ImageView ivRemove;

  private ListItemDebugSurveyMetaBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText etKey, @NonNull android.widget.EditText etValue, @NonNull android.widget.ImageView ivRemove) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.etValue = etValue;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugSurveyMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugSurveyMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the row being attached to it. The separate addView
    // keeps bind working on the row's own root.
    View root = inflater.inflate(R.layout.list_item_debug_survey_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugSurveyMetaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before the null test, so the exception reports the first absent
    // view. If etKey exists but etValue does not, the message names etValue and ivRemove is never
    // searched.
    missingId: {
      id = R.id.etKey;
      android.widget.EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.etValue;
      android.widget.EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      android.widget.ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Builds the holder only once all three children are present, so none of its fields is ever
      // null.
      return new ListItemDebugSurveyMetaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etKey, etValue, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
