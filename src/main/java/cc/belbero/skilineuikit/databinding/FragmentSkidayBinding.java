/*
 * Binds R.layout.fragment_skiday, rooted in a CoordinatorLayout, to ten required views: an app bar
 * and a container, a card holding a survey view, a Space and a graph view, a content list, a
 * statistic view, a refresh layout and a toolbar. The inflate overloads build the tree and pass
 * its root to bind. bind looks up every id in field order, then either returns a full instance or
 * throws for the first id it cannot find. Fields are final and are set once by the private
 * constructor.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.views.SkiDayStatisticView;
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphView;

import com.meltero.ada.destinationsurvey.widget.SurveyScreverView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSkidayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final MaterialCardView cvDailySurveyHolder;

  /**
   * Like every other view here, this Space is required by bind, so taking it out of the layout
   * makes binding fail.
   */
  @NonNull
  public final Space graphStub;

  @NonNull
  public final SkiingDayGraphView graphView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SkiDayStatisticView skiDayStatistic;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SurveyScreverView ssvDailySurvey;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSkidayBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout collapsedContainer, @NonNull MaterialCardView cvDailySurveyHolder,
      @NonNull Space graphStub, @NonNull SkiingDayGraphView graphView,
      @NonNull RecyclerView rvContent, @NonNull SkiDayStatisticView skiDayStatistic,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SurveyScreverView ssvDailySurvey,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsedContainer = collapsedContainer;
    this.cvDailySurveyHolder = cvDailySurveyHolder;
    this.graphStub = graphStub;
    this.graphView = graphView;
    this.rvContent = rvContent;
    this.skiDayStatistic = skiDayStatistic;
    this.srlRefresh = srlRefresh;
    this.ssvDailySurvey = ssvDailySurvey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkidayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_skiday, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkidayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic in its return type, so a view with this id but of an
      // unrelated class throws ClassCastException at this assignment instead of reaching the null
      // check.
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

      id = R.id.graphView;
      SkiingDayGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.skiDayStatistic;
      SkiDayStatisticView skiDayStatistic = ViewBindings.findChildViewById(rootView, id);
      if (skiDayStatistic == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssvDailySurvey;
      // Looked up from the root like the others, not through cvDailySurveyHolder.
      SurveyScreverView ssvDailySurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvDailySurvey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast to CoordinatorLayout, so a root of another
      // type throws ClassCastException here.
      return new FragmentSkidayBinding((CoordinatorLayout) rootView, appBar, collapsedContainer,
          cvDailySurveyHolder, graphStub, graphView, rvContent, skiDayStatistic, srlRefresh,
          ssvDailySurvey, toolbar);
    }
    // For example, if appBar through graphView are found but rvContent is not, id still holds
    // R.id.rvContent and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
