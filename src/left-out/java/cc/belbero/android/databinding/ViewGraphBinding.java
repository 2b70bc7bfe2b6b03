/*
 * Exposes the views of the view_graph layout as final fields, together with a GraphViewModel slot.
 * These include a BarChart, TextViews for season, vertical meters, maximum and average height, a
 * title, separators and a triangle view. Static inflate and bind overloads build the concrete
 * binding: those without a component pass DataBindingUtil's default component to the deprecated
 * ones, which give R.layout.view_graph to ViewDataBinding. The subclass implements setViewModel
 * and decides which fields are filled from the model.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.skidays.GraphViewModel;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ViewGraphBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextView textViewAvgHeight;

  @NonNull
  public final TextView textViewAvgHeightTitle;

  @NonNull
  public final TextView textViewMaxHeight;

  @NonNull
  public final TextView textViewSeason;

  @NonNull
  public final TextView textViewVerticalMeters;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final View viewTriangle;

  /**
   * Null until setViewModel runs, and getViewModel returns it as stored, so a caller may see null.
   */
  @Bindable
  protected GraphViewModel mViewModel;

  protected ViewGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ConstraintLayout constraintLayout, View fifthSeparator, View firstSeparator,
      View fourthSeparator, View secondSeparator, TextView textViewAvgHeight,
      TextView textViewAvgHeightTitle, TextView textViewMaxHeight, TextView textViewSeason,
      TextView textViewVerticalMeters, View thirdSeparator, View viewTriangle) {
    // The fields are final, so each view is fixed for the life of the binding; the subclass
    // chooses how many observed fields _localFieldCount reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.constraintLayout = constraintLayout;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.secondSeparator = secondSeparator;
    this.textViewAvgHeight = textViewAvgHeight;
    this.textViewAvgHeightTitle = textViewAvgHeightTitle;
    this.textViewMaxHeight = textViewMaxHeight;
    this.textViewSeason = textViewSeason;
    this.textViewVerticalMeters = textViewVerticalMeters;
    this.thirdSeparator = thirdSeparator;
    this.viewTriangle = viewTriangle;
  }

  /**
   * ViewGraphBindingImpl's version stores the model, marks the binding dirty and requests a
   * rebind, so the TextViews follow the new model.
   */
  public abstract void setViewModel(@Nullable GraphViewModel viewModel);

  @Nullable
  public GraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root immediately; with false, root only lends
    // layout params.
    return ViewDataBinding.<ViewGraphBinding>inflateInternal(inflater, R.layout.view_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ViewGraphBinding>inflateInternal(inflater, R.layout.view_graph, null, false, component);
  }

  @NonNull
  public static ViewGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_graph layout for the cast to hold.
    return (ViewGraphBinding)bind(component, view, R.layout.view_graph);
  }
}
