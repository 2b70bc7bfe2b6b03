/*
 * Holds the views of the fragment_single_adventure layout: a CoordinatorLayout root plus an
 * AdventureGalleryView, a MaterialButton, a RecyclerView, a SwipeRefreshLayout and a Toolbar.
 * Callers get an instance through inflate, which inflates the layout and hands the root to bind,
 * or by calling bind directly on a view they already have. bind looks up each child by id in a
 * fixed order and throws on the first one absent, so every public field is non-null.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.meltero.ada.destinationwidgetsui.views.AdventureGalleryView;

import com.meltero.ada.destinationgamification.R;

public final class FragmentSingleAdventureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdventureGalleryView agvImages;

  @NonNull
  public final MaterialButton btnStartAdventure;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSingleAdventureBinding(@NonNull CoordinatorLayout rootView, @NonNull AdventureGalleryView agvImages, @NonNull MaterialButton btnStartAdventure, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agvImages = agvImages;
    this.btnStartAdventure = btnStartAdventure;
    this.recycler = recycler;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, XML layout_ attributes on the root are dropped; use the three-argument
    // overload inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_single_adventure, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleAdventureBinding bind(@NonNull View rootView) {
    int id;
    // There are five lookups, agvImages first and toolbar last. id is updated before each, so the
    // break reports the right view.
    missingId: {
      id = R.id.agvImages;
      AdventureGalleryView agvImages = ViewBindings.findChildViewById(rootView, id);
      if (agvImages == null) {
        break missingId;
      }

      id = R.id.btnStartAdventure;
      MaterialButton btnStartAdventure = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdventure == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout.
      return new FragmentSingleAdventureBinding((CoordinatorLayout) rootView, agvImages, btnStartAdventure, recycler, swipeToRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
