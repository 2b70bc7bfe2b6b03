/*
 * Binds the annotated line chart layout and exposes its children as typed fields: a
 * ConstraintLayout root containing a ChartView, a title TextView and a nested ConstraintLayout.
 * Inflation hands the new tree to bind. bind looks each child up by id and either builds the
 * binding or throws with the resource name of the first id it cannot find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.views.chart.ChartView;

public final class ViewAnnotatedLineChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartView chartView;

  /**
   * A different object from rootView even though both are ConstraintLayouts; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  private ViewAnnotatedLineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartView chartView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.constraintLayout = constraintLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnotatedLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnnotatedLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that container's layout params without attaching
    // it. With attachToParent true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.view_annotated_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnotatedLineChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookup order decides the reported id: a layout lacking both chart_view and title reports
    // chart_view.
    missingId: {
      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // findChildViewById searches below the root, not the root itself. So this resolves to the
      // nested ConstraintLayout even though the root has the same type.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewAnnotatedLineChartBinding((ConstraintLayout) rootView, chartView,
          constraintLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
