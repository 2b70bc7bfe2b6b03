/*
 * Declares the data-binding contract for the skiing-day graph layout. It holds public final
 * references to the layout's two ConstraintLayouts, the frame and view for the triangle, ten
 * guidelines, the line chart, the times row, three day labels and five height labels, plus a
 * bindable SkiingDayGraphViewModel slot that subclasses fill through setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * view_skiing_day_graph layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ViewSkiingDayGraphBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutHeights;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final FrameLayout frameLayoutTriangle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineEnd4;

  @NonNull
  public final Guideline guidelineEnd5;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayoutTimes;

  @NonNull
  public final TextView textViewDayEnd;

  @NonNull
  public final TextView textViewDayMiddle;

  @NonNull
  public final TextView textViewDayStart;

  @NonNull
  public final TextView textViewHeight1;

  @NonNull
  public final TextView textViewHeight2;

  @NonNull
  public final TextView textViewHeight3;

  @NonNull
  public final TextView textViewHeight4;

  @NonNull
  public final TextView textViewHeight5;

  @NonNull
  public final View viewTriangle;

  @Bindable
  protected SkiingDayGraphViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * parameters must be passed in exactly this order, since several share a type and a swap would
   * compile.
   */
  protected ViewSkiingDayGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutHeights, ConstraintLayout constraintLayoutTop,
      FrameLayout frameLayoutTriangle, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guidelineEnd1,
      Guideline guidelineEnd2, Guideline guidelineEnd3, Guideline guidelineEnd4,
      Guideline guidelineEnd5, LineChart lineChart, LinearLayout linearLayoutTimes,
      TextView textViewDayEnd, TextView textViewDayMiddle, TextView textViewDayStart,
      TextView textViewHeight1, TextView textViewHeight2, TextView textViewHeight3,
      TextView textViewHeight4, TextView textViewHeight5, View viewTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeights = constraintLayoutHeights;
    this.constraintLayoutTop = constraintLayoutTop;
    this.frameLayoutTriangle = frameLayoutTriangle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineEnd4 = guidelineEnd4;
    this.guidelineEnd5 = guidelineEnd5;
    this.lineChart = lineChart;
    this.linearLayoutTimes = linearLayoutTimes;
    this.textViewDayEnd = textViewDayEnd;
    this.textViewDayMiddle = textViewDayMiddle;
    this.textViewDayStart = textViewDayStart;
    this.textViewHeight1 = textViewHeight1;
    this.textViewHeight2 = textViewHeight2;
    this.textViewHeight3 = textViewHeight3;
    this.textViewHeight4 = textViewHeight4;
    this.textViewHeight5 = textViewHeight5;
    this.viewTriangle = viewTriangle;
  }

  /**
   * Whether setting the model triggers rebinding or notification is left to the subclass.
   */
  public abstract void setViewModel(@Nullable SkiingDayGraphViewModel viewModel);

  @Nullable
  public SkiingDayGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSkiingDayGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ViewSkiingDayGraphBinding>inflateInternal(inflater, R.layout.view_skiing_day_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSkiingDayGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<ViewSkiingDayGraphBinding>inflateInternal(inflater, R.layout.view_skiing_day_graph, null, false, component);
  }

  @NonNull
  public static ViewSkiingDayGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_skiing_day_graph, so the base bind returns this
    // binding type.
    return (ViewSkiingDayGraphBinding)bind(component, view, R.layout.view_skiing_day_graph);
  }
}
