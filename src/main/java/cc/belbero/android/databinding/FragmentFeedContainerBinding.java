/*
 * Holds typed references to the twelve required views of fragment_feed_container under a
 * CoordinatorLayout root, for plain view binding without expressions or a lifecycle. inflate
 * inflates without attaching, adds the root to the parent only on request, then calls bind. bind
 * looks up each view by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first missing id. The fields are final, so the holder never
 * changes after bind.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cc.belbero.android.R;
import cc.belbero.skilineuikit.screens.skidays.GraphView;
import cc.belbero.skilineuikit.views.SkiDayStatisticView;
import cc.belbero.skilineuikit.views.SkiingDaysStatisticView;
import cc.belbero.skilineuikit.views.BelberoToolbar;
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphView;

import com.meltero.ada.destinationsurvey.widget.SurveyScreverView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFeedContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final MaterialCardView cvDailySurveyHolder;

  @NonNull
  public final Space graphStub;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SkiDayStatisticView skiDayStatistic;

  @NonNull
  public final GraphView skiingDaysGraphView;

  @NonNull
  public final SkiingDaysStatisticView skiingDaysStatistic;

  @NonNull
  public final SurveyScreverView ssvDailySurvey;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SkiingDayGraphView todayGraphView;

  @NonNull
  public final BelberoToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentFeedContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout collapsedContainer,
      @NonNull MaterialCardView cvDailySurveyHolder, @NonNull Space graphStub,
      @NonNull ViewPager2 pager, @NonNull SkiDayStatisticView skiDayStatistic,
      @NonNull GraphView skiingDaysGraphView, @NonNull SkiingDaysStatisticView skiingDaysStatistic,
      @NonNull SurveyScreverView ssvDailySurvey, @NonNull TabLayout tabLayout,
      @NonNull SkiingDayGraphView todayGraphView, @NonNull BelberoToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsedContainer = collapsedContainer;
    this.cvDailySurveyHolder = cvDailySurveyHolder;
    this.graphStub = graphStub;
    this.pager = pager;
    this.skiDayStatistic = skiDayStatistic;
    this.skiingDaysGraphView = skiingDaysGraphView;
    this.skiingDaysStatistic = skiingDaysStatistic;
    this.ssvDailySurvey = ssvDailySurvey;
    this.tabLayout = tabLayout;
    this.todayGraphView = todayGraphView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params.
    // The caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_feed_container, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, so an id placed on rootView itself
      // would not be found.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsedContainer;
      LinearLayout collapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.cvDailySurveyHolder;
      MaterialCardView cvDailySurveyHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvDailySurveyHolder == null) {
        break missingId;
      }

      id = R.id.graphStub;
      Space graphStub = ViewBindings.findChildViewById(rootView, id);
      if (graphStub == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skiDayStatistic;
      SkiDayStatisticView skiDayStatistic = ViewBindings.findChildViewById(rootView, id);
      if (skiDayStatistic == null) {
        break missingId;
      }

      id = R.id.skiingDaysGraphView;
      GraphView skiingDaysGraphView = ViewBindings.findChildViewById(rootView, id);
      if (skiingDaysGraphView == null) {
        break missingId;
      }

      id = R.id.skiingDaysStatistic;
      SkiingDaysStatisticView skiingDaysStatistic = ViewBindings.findChildViewById(rootView, id);
      if (skiingDaysStatistic == null) {
        break missingId;
      }

      id = R.id.ssvDailySurvey;
      SurveyScreverView ssvDailySurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvDailySurvey == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.todayGraphView;
      SkiingDayGraphView todayGraphView = ViewBindings.findChildViewById(rootView, id);
      if (todayGraphView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BelberoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout, for example
      // when bind is given the root of another layout.
      return new FragmentFeedContainerBinding((CoordinatorLayout) rootView, appBar,
          collapsedContainer, cvDailySurveyHolder, graphStub, pager, skiDayStatistic,
          skiingDaysGraphView, skiingDaysStatistic, ssvDailySurvey, tabLayout, todayGraphView,
          toolbar);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if only
    // the toolbar were absent, the message would name the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a layout with a removed or renamed id fails at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
