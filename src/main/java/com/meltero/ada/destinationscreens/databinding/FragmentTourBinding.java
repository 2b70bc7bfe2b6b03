/*
 * Binds the fragment_tour layout for a tour screen, holding fixed references to its child views
 * plus two bindable slots, a TourViewModel and a TourFragment.Handler. Callers get an instance
 * from an inflate overload, which builds the view tree, or from bind, which wraps a view that
 * already exists. The setters are abstract, so a concrete subclass stores the view model and
 * handler and drives updates, while the getters here only read back what was last stored. Every
 * inflate and bind path ends in a ViewDataBinding static helper keyed on the same layout resource.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.tour.TourFragment;
import com.meltero.ada.destinationscreens.tour.TourViewModel;
import com.meltero.ada.destinationwidgetsui.screens.tour.RouteInfoGroupView;
import com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartView;
import com.meltero.ada.destinationwidgetsui.widget.BestTimeView;
import com.meltero.ada.destinationwidgetsui.widget.ProductTagView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailsView;

public abstract class FragmentTourBinding extends ViewDataBinding {
  @NonNull
  public final BestTimeView bestTimeView;

  @NonNull
  public final DescriptionView descriptionView;

  /**
   * Unlike the other fields this holds a binding object rather than a view, so views inside that
   * part of the layout are reached through its own fields.
   */
  @NonNull
  public final ViewGalleryWithLikeBinding galleryWithLikeLayout;

  @NonNull
  public final ProductTagView highlightsView;

  @NonNull
  public final AnnotatedLineChartView lineChart;

  @NonNull
  public final LinearLayout offerButtonContainer;

  @NonNull
  public final RouteInfoGroupView routeInfoGroupView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView topFlagText;

  @NonNull
  public final TourDetailsView tourDetailsView;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as-is, so callers must handle
   * null.
   */
  @Bindable
  protected TourViewModel mViewModel;

  @Bindable
  protected TourFragment.Handler mHandler;

  /**
   * The views arrive already resolved; the constructor only stores them and passes
   * _localFieldCount through unchanged to ViewDataBinding.
   */
  protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BestTimeView bestTimeView, DescriptionView descriptionView,
      ViewGalleryWithLikeBinding galleryWithLikeLayout, ProductTagView highlightsView,
      AnnotatedLineChartView lineChart, LinearLayout offerButtonContainer,
      RouteInfoGroupView routeInfoGroupView, NestedScrollView scrollView,
      AppCompatTextView topFlagText, TourDetailsView tourDetailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestTimeView = bestTimeView;
    this.descriptionView = descriptionView;
    this.galleryWithLikeLayout = galleryWithLikeLayout;
    this.highlightsView = highlightsView;
    this.lineChart = lineChart;
    this.offerButtonContainer = offerButtonContainer;
    this.routeInfoGroupView = routeInfoGroupView;
    this.scrollView = scrollView;
    this.topFlagText = topFlagText;
    this.tourDetailsView = tourDetailsView;
  }

  /**
   * Abstract so the subclass both assigns mViewModel and triggers whatever rebinding depends on
   * it.
   */
  public abstract void setViewModel(@Nullable TourViewModel viewModel);

  @Nullable
  public TourViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable TourFragment.Handler handler);

  @Nullable
  public TourFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and a false attach flag, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, null, false, component);
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper returns the base type, hence the cast to this class.
    return (FragmentTourBinding)bind(component, view, R.layout.fragment_tour);
  }
}
