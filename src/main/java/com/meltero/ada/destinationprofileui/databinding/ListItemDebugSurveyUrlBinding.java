/*
 * Binds a survey URL row holding a CheckBox and an EditText for the URL. Callers get the row
 * through inflate, which builds the view and calls bind, or they call bind on an existing view.
 * bind resolves the checkbox first, then the text field, and fails loudly if either is absent.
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

public final class ListItemDebugSurveyUrlBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.CheckBox cbReloadResult;

  @NonNull
  public final android.widget.EditText etSurveyUrl;

  private ListItemDebugSurveyUrlBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.CheckBox cbReloadResult, @NonNull android.widget.EditText etSurveyUrl) {
    this.rootView = rootView;
    this.cbReloadResult = cbReloadResult;
    this.etSurveyUrl = etSurveyUrl;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugSurveyUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugSurveyUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row that parent's layout params. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_debug_survey_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugSurveyUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing checkbox exits before the text field is searched, so the error names
      // cbReloadResult even when both views are missing.
      id = R.id.cbReloadResult;
      android.widget.CheckBox cbReloadResult = ViewBindings.findChildViewById(rootView, id);
      if (cbReloadResult == null) {
        break missingId;
      }

      id = R.id.etSurveyUrl;
      android.widget.EditText etSurveyUrl = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyUrl == null) {
        break missingId;
      }

      return new ListItemDebugSurveyUrlBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cbReloadResult, etSurveyUrl);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
