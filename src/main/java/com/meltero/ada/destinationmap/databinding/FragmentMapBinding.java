/*
 * Gives typed access to the twelve required views of the fragment_map layout under a
 * CoordinatorLayout root: the map container, bottom sheet parts, loading indicator, search button,
 * layer and location control, and several text, separator and transit containers. Callers inflate
 * or bind once, then read the public final fields directly, each set exactly once in the private
 * constructor. bind checks the children in declaration order and throws a NullPointerException
 * naming the first absent ID, so a layout missing several views reports only the earliest one.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationmap.R;
import com.meltero.ada.destinationmap.widget.LayerAndLocationMapControl;
import com.google.android.material.button.MaterialButton;

/**
 * The private constructor means instances come only from inflate or bind, so every field is
 * guaranteed non-null once one exists.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as CoordinatorLayout because bind casts the view it is given
   * to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView amountInfoText;

  @NonNull
  public final View amountSeparator;

  @NonNull
  public final MaterialButton areaSearchButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ProgressBar contentLoadingProgressBar;

  /**
   * Typed as the project's own widget, so the view with this ID in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final LayerAndLocationMapControl llLayerAndLocation;

  @NonNull
  public final FrameLayout mapViewContainer;

  /**
   * Resolved only within this fragment's hierarchy, so sharing the ID name with the activity
   * layout's container does not make bind pick up that one.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView playServicesMissingWarning;

  @NonNull
  public final LinearLayout publicTransportationContainer;

  @NonNull
  public final LinearLayout publicTransportationLayout;

  @NonNull
  public final View slideIndicator;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView amountInfoText, @NonNull View amountSeparator,
      @NonNull MaterialButton areaSearchButton, @NonNull ConstraintLayout bottomSheet,
      @NonNull ProgressBar contentLoadingProgressBar,
      @NonNull LayerAndLocationMapControl llLayerAndLocation, @NonNull FrameLayout mapViewContainer,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull TextView playServicesMissingWarning,
      @NonNull LinearLayout publicTransportationContainer,
      @NonNull LinearLayout publicTransportationLayout, @NonNull View slideIndicator) {
    this.rootView = rootView;
    this.amountInfoText = amountInfoText;
    this.amountSeparator = amountSeparator;
    this.areaSearchButton = areaSearchButton;
    this.bottomSheet = bottomSheet;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.llLayerAndLocation = llLayerAndLocation;
    this.mapViewContainer = mapViewContainer;
    this.navHostFragment = navHostFragment;
    this.playServicesMissingWarning = playServicesMissingWarning;
    this.publicTransportationContainer = publicTransportationContainer;
    this.publicTransportationLayout = publicTransportationLayout;
    this.slideIndicator = slideIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding manually keeps the returned view as the layout root,
    // which bind needs; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it holds the ID that was not
    // found; views are checked in a fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.amount_info_text;
      // The result of each lookup is cast to the declared local type, so a view with the right ID
      // but a different class fails with ClassCastException instead of the missing-view message.
      AppCompatTextView amountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoText == null) {
        break missingId;
      }

      id = R.id.amount_separator;
      View amountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (amountSeparator == null) {
        break missingId;
      }

      id = R.id.area_search_button;
      MaterialButton areaSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (areaSearchButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.content_loading_progress_bar;
      ProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.llLayerAndLocation;
      LayerAndLocationMapControl llLayerAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLayerAndLocation == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.play_services_missing_warning;
      TextView playServicesMissingWarning = ViewBindings.findChildViewById(rootView, id);
      if (playServicesMissingWarning == null) {
        break missingId;
      }

      id = R.id.public_transportation_container;
      LinearLayout publicTransportationContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicTransportationContainer == null) {
        break missingId;
      }

      id = R.id.public_transportation_layout;
      LinearLayout publicTransportationLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicTransportationLayout == null) {
        break missingId;
      }

      id = R.id.slide_indicator;
      View slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here after all children were found.
      return new FragmentMapBinding((CoordinatorLayout) rootView, amountInfoText, amountSeparator,
          areaSearchButton, bottomSheet, contentLoadingProgressBar, llLayerAndLocation,
          mapViewContainer, navHostFragment, playServicesMissingWarning,
          publicTransportationContainer, publicTransportationLayout, slideIndicator);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
