/*
 * View binding for viewholder_season_statistics_complex_specific_item: a ConstraintLayout root
 * holding two TextViews, tvStatisticsSeason and tvStatisticsValue. inflate turns the layout into
 * views and hands the root to bind. bind finds both children by id in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

public final class ViewholderSeasonStatisticsComplexSpecificItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatisticsSeason;

  @NonNull
  public final TextView tvStatisticsValue;

  private ViewholderSeasonStatisticsComplexSpecificItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStatisticsSeason, @NonNull TextView tvStatisticsValue) {
    this.rootView = rootView;
    this.tvStatisticsSeason = tvStatisticsSeason;
    this.tvStatisticsValue = tvStatisticsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.viewholder_season_statistics_complex_specific_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificItemBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Breaking out of this block bypasses the return and reaches the exception.
    missingId: {
      id = R.id.tvStatisticsSeason;
      TextView tvStatisticsSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSeason == null) {
        break missingId;
      }

      id = R.id.tvStatisticsValue;
      TextView tvStatisticsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsValue == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new ViewholderSeasonStatisticsComplexSpecificItemBinding((ConstraintLayout) rootView,
          tvStatisticsSeason, tvStatisticsValue);
    }
    // The full resource name, package and type included, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
