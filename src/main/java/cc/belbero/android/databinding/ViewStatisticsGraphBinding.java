/*
 * Wraps a FrameLayout holding a bar chart. inflate creates the frame detached, adds it to the
 * parent only when attachToParent is true, and calls bind. bind requires the barChart child, found
 * by id, and reuses the root itself for the constraintLayout field. A missing chart throws
 * NullPointerException naming its resource id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

import com.github.mikephil.charting.charts.BarChart;

public final class ViewStatisticsGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Despite its name, this is a FrameLayout and the very same object as the root; getRoot and this
   * field refer to one view.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  private ViewStatisticsGraphBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull FrameLayout constraintLayout) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_statistics_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsGraphBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the chart lookup failed; id still holds R.id.barChart for
    // the message.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field is the root view itself.
      FrameLayout constraintLayout = (FrameLayout) rootView;

      return new ViewStatisticsGraphBinding((FrameLayout) rootView, barChart, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
