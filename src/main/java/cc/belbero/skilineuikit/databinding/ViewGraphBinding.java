/*
 * Declares the data-binding class for the view_graph layout: a bar chart, season and max-height
 * labels, five separators, a triangle view and their ConstraintLayout, plus a bindable
 * GraphViewModel. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.view_graph. They use DataBindingUtil's default component
 * unless a component is given.
 */
package cc.belbero.skilineuikit.databinding;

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

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skidays.GraphViewModel;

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
  public final TextView textViewMaxHeight;

  @NonNull
  public final TextView textViewSeason;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final View viewTriangle;

  @Bindable
  protected GraphViewModel mViewModel;

  protected ViewGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ConstraintLayout constraintLayout, View fifthSeparator,
      View firstSeparator, View fourthSeparator, View secondSeparator, TextView textViewMaxHeight,
      TextView textViewSeason, View thirdSeparator, View viewTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.constraintLayout = constraintLayout;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.secondSeparator = secondSeparator;
    this.textViewMaxHeight = textViewMaxHeight;
    this.textViewSeason = textViewSeason;
    this.thirdSeparator = thirdSeparator;
    this.viewTriangle = viewTriangle;
  }

  /**
   * This method is left abstract, so storing the model and triggering rebinds is up to a concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable GraphViewModel viewModel);

  /**
   * Returns mViewModel as currently stored; it may be null, since setViewModel accepts null.
   */
  @Nullable
  public GraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This deprecated overload passes the layout id and an explicit binding component straight to
    // inflateInternal.
    return ViewDataBinding.<ViewGraphBinding>inflateInternal(inflater, R.layout.view_graph, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the result is an unattached tree.
    return ViewDataBinding.<ViewGraphBinding>inflateInternal(inflater, R.layout.view_graph, null, false, bindingComponent);
  }

  public static ViewGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGraphBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast assumes the view
    // was inflated from view_graph.
    return (ViewGraphBinding)bind(bindingComponent, view, R.layout.view_graph);
  }
}
