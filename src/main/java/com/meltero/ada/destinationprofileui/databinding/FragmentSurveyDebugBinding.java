/*
 * Binds the fragment_survey_debug layout, a ConstraintLayout root holding one RecyclerView. Both
 * inflate overloads inflate detached and end in bind. bind locates the RecyclerView by id and
 * returns the binding, or throws a NullPointerException naming the absent id. No binding is ever
 * returned with a null view.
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

public final class FragmentSurveyDebugBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSurveys;

  private FragmentSurveyDebugBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvSurveys) {
    this.rootView = rootView;
    this.rvSurveys = rvSurveys;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSurveys;
      androidx.recyclerview.widget.RecyclerView rvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveys == null) {
        break missingId;
      }

      // bind expects the root of this layout; any view that is not a ConstraintLayout fails on
      // this cast.
      return new FragmentSurveyDebugBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvSurveys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
