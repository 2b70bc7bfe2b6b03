/*
 * Wraps an inflated list-item layout so callers reach its single Spinner through a typed field
 * instead of repeated view lookups. Either inflate overload loads the layout and passes the item
 * root to bind, which resolves the spinner by id and builds an immutable holder. bind can also be
 * called directly on a view inflated elsewhere.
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

public final class ListItemDebugAvailableSurveysBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Spinner spSurveys;

  private ListItemDebugAvailableSurveysBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Spinner spSurveys) {
    this.rootView = rootView;
    this.spSurveys = spSurveys;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugAvailableSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugAvailableSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from it.
    // Attaching is a separate step, so bind always receives the item's own root rather than the
    // parent. parent must be non-null whenever attachToParent is true, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.list_item_debug_available_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugAvailableSurveysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spSurveys;
      android.widget.Spinner spSurveys = ViewBindings.findChildViewById(rootView, id);
      if (spSurveys == null) {
        break missingId;
      }

      return new ListItemDebugAvailableSurveysBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, spSurveys);
    }
    // Reached only when the lookup fails. The resource name of the id goes into the message, and a
    // root that is not a ConstraintLayout fails at the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
