/*
 * Binds the fragment_discover layout. inflate builds the view tree and hands it to bind. bind
 * looks up an alert bar container, a story filter container, a shimmer layout, a sync indicator
 * and a separator by ID, in that order. constraintLayout is not looked up: bind passes the cast
 * root as both rootView and constraintLayout. The first ID that finds no view ends binding with a
 * NullPointerException naming it, so a returned binding has all fields non-null.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationscreens.R;

/**
 * View binding for fragment_discover.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.LinearLayout layoutContainerAlertBarView;

  @NonNull
  public final android.widget.FrameLayout layoutContainerStoryFilter;

  /**
   * A ShimmerFrameLayout from the shimmer library, found by ID layout_shimmer.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;

  /**
   * A custom view from the destinationwidgetsui module. The layout must declare that exact class,
   * or the lookup yields a view of another type.
   */
  @NonNull
  public final com.meltero.ada.destinationwidgetsui.widget.sync.IncrementalSyncIndicatorView syncIndicatorView;

  @NonNull
  public final android.view.View viewSeparator;

  private FragmentDiscoverBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull android.widget.LinearLayout layoutContainerAlertBarView, @NonNull android.widget.FrameLayout layoutContainerStoryFilter, @NonNull com.facebook.shimmer.ShimmerFrameLayout layoutShimmer, @NonNull com.meltero.ada.destinationwidgetsui.widget.sync.IncrementalSyncIndicatorView syncIndicatorView, @NonNull android.view.View viewSeparator) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutContainerAlertBarView = layoutContainerAlertBarView;
    this.layoutContainerStoryFilter = layoutContainerStoryFilter;
    this.layoutShimmer = layoutShimmer;
    this.syncIndicatorView = syncIndicatorView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and added to the parent only on request. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception after the block can report which view
    // was absent.
    int id;
    missingId: {
      // The five lookups run in this fixed order. When several views are missing, only the
      // earliest in this sequence is reported.
      id = R.id.layout_container_alert_bar_view;
      android.widget.LinearLayout layoutContainerAlertBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerAlertBarView == null) {
        break missingId;
      }

      id = R.id.layout_container_story_filter;
      android.widget.FrameLayout layoutContainerStoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerStoryFilter == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      com.facebook.shimmer.ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.sync_indicator_view;
      com.meltero.ada.destinationwidgetsui.widget.sync.IncrementalSyncIndicatorView syncIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (syncIndicatorView == null) {
        break missingId;
      }

      // Checked last. A missing separator is reported only when the four views before it were all
      // found.
      id = R.id.view_separator;
      android.view.View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast once per argument, and it must be a ConstraintLayout or
      // ClassCastException is thrown.
      return new FragmentDiscoverBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, (androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutContainerAlertBarView, layoutContainerStoryFilter, layoutShimmer, syncIndicatorView, viewSeparator);
    }
    // Reached only by a break. The failing ID's resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
