/*
 * Wraps the list_item_survey layout, a MaterialCardView holding one SurveyScreverView. bind uses
 * the card as both the root and the cvDailySurveyHolder field, then finds the survey view beneath
 * it. The inflate overloads only create the view tree and pass it to bind.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.meltero.ada.destinationsurvey.widget.SurveyScreverView;
import com.google.android.material.card.MaterialCardView;

public final class ListItemSurveyBinding implements ViewBinding {
  /**
   * rootView and cvDailySurveyHolder refer to the same card object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvDailySurveyHolder;

  @NonNull
  public final SurveyScreverView ssvDailySurvey;

  private ListItemSurveyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvDailySurveyHolder, @NonNull SurveyScreverView ssvDailySurvey) {
    this.rootView = rootView;
    this.cvDailySurveyHolder = cvDailySurveyHolder;
    this.ssvDailySurvey = ssvDailySurvey;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the card itself is returned and passed to bind; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by id.
    MaterialCardView cvDailySurveyHolder = (MaterialCardView) rootView;

    // The holder cast just above runs before any lookup, so a root that is not a card throws
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.ssvDailySurvey;
      // The found view is cast to SurveyScreverView on assignment, so a view with this id but
      // another type throws ClassCastException.
      SurveyScreverView ssvDailySurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvDailySurvey == null) {
        break missingId;
      }

      return new ListItemSurveyBinding((MaterialCardView) rootView, cvDailySurveyHolder,
          ssvDailySurvey);
    }
    // ssvDailySurvey is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
