/*
 * Gives typed access to a survey list item's four views: a load button, a survey widget and two
 * text views. inflate creates the layout and passes its root to bind. bind looks up each child in
 * a fixed order and constructs the holder only if every one is found. The fields are final and
 * public, so users of this binding read them directly and never need findViewById.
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

public final class ListItemDebugSurveyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnLoadUrl;

  @NonNull
  public final com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvListItemSurvey;

  @NonNull
  public final android.widget.TextView tvCompleted;

  @NonNull
  public final android.widget.TextView tvFinalUrl;

  private ListItemDebugSurveyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnLoadUrl, @NonNull com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvListItemSurvey, @NonNull android.widget.TextView tvCompleted, @NonNull android.widget.TextView tvFinalUrl) {
    this.rootView = rootView;
    this.btnLoadUrl = btnLoadUrl;
    this.ssvListItemSurvey = ssvListItemSurvey;
    this.tvCompleted = tvCompleted;
    this.tvFinalUrl = tvFinalUrl;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take that parent's layout params.
    // addView runs afterwards, so parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.list_item_debug_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugSurveyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if the button and survey widget resolve but tvCompleted does not, id holds
    // R.id.tvCompleted and the lookup of tvFinalUrl is never tried.
    missingId: {
      id = R.id.btnLoadUrl;
      android.widget.Button btnLoadUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadUrl == null) {
        break missingId;
      }

      id = R.id.ssvListItemSurvey;
      com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvListItemSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvListItemSurvey == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      android.widget.TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvFinalUrl;
      android.widget.TextView tvFinalUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalUrl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so none of the holder's fields is null.
      return new ListItemDebugSurveyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnLoadUrl, ssvListItemSurvey, tvCompleted, tvFinalUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
