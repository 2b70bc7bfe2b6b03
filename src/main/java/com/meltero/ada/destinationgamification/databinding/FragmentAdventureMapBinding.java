/*
 * Binds the adventure map layout, rooted in a CoordinatorLayout, to typed fields for a navigation
 * host container, a map layer and location control, a sheet container, a map view, a swipe-refresh
 * layout, a material toolbar and a plain slide indicator view. The inflate overloads create the
 * tree and delegate to bind, which resolves all seven children by id in a fixed order and stops at
 * the first one missing. MapView lifecycle methods are not called here, so callers must forward
 * them.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.meltero.ada.destinationmap.widget.LayerAndLocationMapControl;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAdventureMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fcvNavHost;

  @NonNull
  public final LayerAndLocationMapControl llLayerAndLocation;

  @NonNull
  public final LinearLayout llSheetContainer;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View vSlideIndicator;

  private FragmentAdventureMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fcvNavHost,
      @NonNull LayerAndLocationMapControl llLayerAndLocation,
      @NonNull LinearLayout llSheetContainer, @NonNull MapView mvMap,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull View vSlideIndicator) {
    this.rootView = rootView;
    this.fcvNavHost = fcvNavHost;
    this.llLayerAndLocation = llLayerAndLocation;
    this.llSheetContainer = llSheetContainer;
    this.mvMap = mvMap;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.vSlideIndicator = vSlideIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventureMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to resolve against,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventureMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the returned view is always the layout root;
    // passing true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_adventure_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventureMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id tracks the current one so the error names the first
    // absent view; for example, it names the map view if the first three children are present.
    missingId: {
      id = R.id.fcvNavHost;
      FragmentContainerView fcvNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fcvNavHost == null) {
        break missingId;
      }

      id = R.id.llLayerAndLocation;
      LayerAndLocationMapControl llLayerAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLayerAndLocation == null) {
        break missingId;
      }

      id = R.id.llSheetContainer;
      LinearLayout llSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSheetContainer == null) {
        break missingId;
      }

      id = R.id.mvMap;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vSlideIndicator;
      // Any view type satisfies this lookup, so only the view's presence under the root is
      // checked.
      View vSlideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSlideIndicator == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new FragmentAdventureMapBinding((CoordinatorLayout) rootView, fcvNavHost,
          llLayerAndLocation, llSheetContainer, mvMap, srlRefresh, toolbar, vSlideIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
