/*
 * View binding for viewholder_season_statistics_complex_specific, giving typed access to its graph
 * view, the rvTypeData list and the tvBanner text under a FrameLayout root. Both inflate overloads
 * funnel into bind. bind looks up each required child by id and builds the binding only when all
 * three are found. A missing child ends in a NullPointerException naming that id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;
import cc.belbero.android.screens.seasonStatistics.specific.StatisticsGraphView;

public final class ViewholderSeasonStatisticsComplexSpecificBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatisticsGraphView graphView;

  @NonNull
  public final RecyclerView rvTypeData;

  @NonNull
  public final TextView tvBanner;

  private ViewholderSeasonStatisticsComplexSpecificBinding(@NonNull FrameLayout rootView,
      @NonNull StatisticsGraphView graphView, @NonNull RecyclerView rvTypeData,
      @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.graphView = graphView;
    this.rvTypeData = rvTypeData;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so the parent still supplies
    // layout parameters; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_season_statistics_complex_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexSpecificBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.graphView;
      StatisticsGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.rvTypeData;
      RecyclerView rvTypeData = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeData == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ViewholderSeasonStatisticsComplexSpecificBinding((FrameLayout) rootView, graphView,
          rvTypeData, tvBanner);
    }
    // getResourceName gives the full package:type/entry name; for tvBanner, for example, it ends
    // in id/tvBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
