/*
 * Binds the survey widget layout, which holds one WebView, into an existing parent view group.
 * inflate adds the layout's views straight into that parent and binds with the parent as root, and
 * bind throws with the resource name if the WebView is not found beneath it.
 */
package com.meltero.ada.destinationsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationsurvey.R;

public final class WidgetSurveyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView wvSurveyContainer;

  private WidgetSurveyBinding(@NonNull View rootView, @NonNull WebView wvSurveyContainer) {
    this.rootView = rootView;
    this.wvSurveyContainer = wvSurveyContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not the inflated result, and why getRoot returns that same parent.
    inflater.inflate(R.layout.widget_survey, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSurveyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.wvSurveyContainer;
      WebView wvSurveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (wvSurveyContainer == null) {
        break missingId;
      }

      return new WidgetSurveyBinding(rootView, wvSurveyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
