/*
 * Gives typed, final references to the view_line_graph layout's views, plus a LineGraphViewModel
 * slot for the subclass to fill. These are a LineChart, max and min height TextViews, separators,
 * a triangle view and the root ConstraintLayout. Static inflate and bind overloads create the
 * binding: those without a component pass DataBindingUtil's default component to the deprecated
 * ones. The deprecated ones hand R.layout.view_line_graph to ViewDataBinding and return the result
 * typed as this class. The subclass implements setViewModel, and getViewModel simply returns
 * mViewModel.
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
import cc.belbero.android.screens.feed.LineGraphViewModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ViewLineGraphBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextView textViewMaxHeight;

  @NonNull
  public final TextView textViewMinHeight;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final View viewTriangle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel exposes it as is.
   */
  @Bindable
  protected LineGraphViewModel mViewModel;

  protected ViewLineGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View fifthSeparator, View firstSeparator,
      View fourthSeparator, LineChart lineChart, View secondSeparator, TextView textViewMaxHeight,
      TextView textViewMinHeight, View thirdSeparator, View viewTriangle) {
    // _localFieldCount comes from the subclass and sets how many observed fields it may register
    // with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.lineChart = lineChart;
    this.secondSeparator = secondSeparator;
    this.textViewMaxHeight = textViewMaxHeight;
    this.textViewMinHeight = textViewMinHeight;
    this.thirdSeparator = thirdSeparator;
    this.viewTriangle = viewTriangle;
  }

  public abstract void setViewModel(@Nullable LineGraphViewModel viewModel);

  @Nullable
  public LineGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout params.
    return ViewDataBinding.<ViewLineGraphBinding>inflateInternal(inflater, R.layout.view_line_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view gets no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<ViewLineGraphBinding>inflateInternal(inflater, R.layout.view_line_graph, null, false, component);
  }

  @NonNull
  public static ViewLineGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated view_line_graph layout.
    return (ViewLineGraphBinding)bind(component, view, R.layout.view_line_graph);
  }
}
