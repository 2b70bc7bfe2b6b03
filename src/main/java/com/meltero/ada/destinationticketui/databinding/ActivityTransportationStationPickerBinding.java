/*
 * Wraps the station picker screen's view tree in an object with typed references to its
 * ConstraintLayout root and five child views. inflate builds the tree from
 * R.layout.activity_transportation_station_picker and passes its root to bind. bind looks up each
 * child by id in order and throws with the resource name of the first one it cannot find.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind through the private constructor, so no field is ever null.
 */
public final class ActivityTransportationStationPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast fixes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button transportStationPickerButtonSelect;

  @NonNull
  public final RecyclerView transportStationPickerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout transportStationPickerSwipeRefreshView;

  private ActivityTransportationStationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull Button transportStationPickerButtonSelect,
      @NonNull RecyclerView transportStationPickerRecyclerView,
      @NonNull SwipeRefreshLayout transportStationPickerSwipeRefreshView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.transportStationPickerButtonSelect = transportStationPickerButtonSelect;
    this.transportStationPickerRecyclerView = transportStationPickerRecyclerView;
    this.transportStationPickerSwipeRefreshView = transportStationPickerSwipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportationStationPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportationStationPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater; attaching happens through addView instead, so
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transportation_station_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportationStationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each id assignment comes before its lookup, so the break carries the missing view's id out
    // of the block. If the app bar and toolbar are present but
    // transport_station_picker_button_select is absent, id stays at that button's id and the
    // exception names it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transport_station_picker_button_select;
      Button transportStationPickerButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (transportStationPickerButtonSelect == null) {
        break missingId;
      }

      id = R.id.transport_station_picker_recycler_view;
      RecyclerView transportStationPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transportStationPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.transport_station_picker_swipe_refresh_view;
      SwipeRefreshLayout transportStationPickerSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (transportStationPickerSwipeRefreshView == null) {
        break missingId;
      }

      // Only reached once all five views are found; a root of another class fails the cast with
      // ClassCastException.
      return new ActivityTransportationStationPickerBinding((ConstraintLayout) rootView,
          appBarLayout, toolbar, transportStationPickerButtonSelect, transportStationPickerRecyclerView,
          transportStationPickerSwipeRefreshView);
    }
    // The numeric id is turned into its resource name so the message says which view is missing;
    // an unknown id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
