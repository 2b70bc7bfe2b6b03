/*
 * Wraps the connection picker screen's view tree in an object holding typed references to its root
 * and six child views. Callers either use an inflate overload, which inflates
 * R.layout.activity_transportation_connection_picker and hands the root to bind, or call bind on a
 * view tree they already hold. bind looks up each required child by id in a fixed order and
 * throws, naming the first id it cannot find, so any instance that exists has every field set.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
 * The constructor is private and is called only from bind, so each public field holds a view that
 * bind actually found.
 */
public final class ActivityTransportationConnectionPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transportConnectionEmptyView;

  @NonNull
  public final Button transportConnectionPickerButtonSelect;

  @NonNull
  public final RecyclerView transportConnectionPickerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout transportConnectionPickerSwipeRefreshView;

  private ActivityTransportationConnectionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView transportConnectionEmptyView,
      @NonNull Button transportConnectionPickerButtonSelect,
      @NonNull RecyclerView transportConnectionPickerRecyclerView,
      @NonNull SwipeRefreshLayout transportConnectionPickerSwipeRefreshView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.transportConnectionEmptyView = transportConnectionEmptyView;
    this.transportConnectionPickerButtonSelect = transportConnectionPickerButtonSelect;
    this.transportConnectionPickerRecyclerView = transportConnectionPickerRecyclerView;
    this.transportConnectionPickerSwipeRefreshView = transportConnectionPickerSwipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportationConnectionPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportationConnectionPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it, while
    // attaching is done separately below; a true attachToParent therefore needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transportation_connection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root may already sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransportationConnectionPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was missing.
    // For example, if the app bar and toolbar are found but transport_connection_empty_view is
    // not, id stays R.id.transport_connection_empty_view and the message below names that
    // resource.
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

      id = R.id.transport_connection_empty_view;
      TextView transportConnectionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transportConnectionEmptyView == null) {
        break missingId;
      }

      id = R.id.transport_connection_picker_button_select;
      Button transportConnectionPickerButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (transportConnectionPickerButtonSelect == null) {
        break missingId;
      }

      id = R.id.transport_connection_picker_recycler_view;
      RecyclerView transportConnectionPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transportConnectionPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.transport_connection_picker_swipe_refresh_view;
      SwipeRefreshLayout transportConnectionPickerSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (transportConnectionPickerSwipeRefreshView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityTransportationConnectionPickerBinding((ConstraintLayout) rootView,
          appBarLayout, toolbar, transportConnectionEmptyView, transportConnectionPickerButtonSelect,
          transportConnectionPickerRecyclerView, transportConnectionPickerSwipeRefreshView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
