/*
 * Binds the fragment_my_moments_activity_list layout, whose root is a CoordinatorLayout, to fields
 * holding its eight required child views. The inflate methods inflate the layout and pass the
 * result to bind. bind looks up each view by ID and throws for the first one it cannot find;
 * otherwise it builds an instance that keeps those references for good.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.google.android.gms.maps.MapView;

public final class FragmentMyMomentsActivityListBinding implements ViewBinding {
  /**
   * The bound tree's root, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llActivityListContainer;

  /**
   * A MapView from the com.google.android.gms.maps package; this class only locates it and calls
   * none of its lifecycle methods.
   */
  @NonNull
  public final MapView mvActivities;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, like vSlideIndicator, so any view class under this ID passes; only its
   * presence is checked.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSlideIndicator;

  private FragmentMyMomentsActivityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llActivityListContainer, @NonNull MapView mvActivities,
      @NonNull RecyclerView rvActivityList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vSlideIndicator) {
    this.rootView = rootView;
    this.llActivityListContainer = llActivityListContainer;
    this.mvActivities = mvActivities;
    this.rvActivityList = rvActivityList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vSlideIndicator = vSlideIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMomentsActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMomentsActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_moments_activity_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMomentsActivityListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Any break leaves this block with id still naming the view that was not found; the return
    // inside is the only normal exit.
    missingId: {
      id = R.id.llActivityListContainer;
      LinearLayout llActivityListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityListContainer == null) {
        break missingId;
      }

      id = R.id.mvActivities;
      MapView mvActivities = ViewBindings.findChildViewById(rootView, id);
      if (mvActivities == null) {
        break missingId;
      }

      id = R.id.rvActivityList;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      // The lookup searches only within rootView, so IDs such as srlRefresh and toolbar, whose
      // names the other bindings also use, match only this layout's views.
      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Declared as the androidx Toolbar rather than MultilineToolbar; a view under this ID that
      // is not assignable to Toolbar throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSlideIndicator;
      View vSlideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSlideIndicator == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new FragmentMyMomentsActivityListBinding((CoordinatorLayout) rootView,
          llActivityListContainer, mvActivities, rvActivityList, srlRefresh, toolbar, tvTitle,
          vDivider, vSlideIndicator);
    }
    // Uses the full resource name, so a missing vSlideIndicator yields a message ending in
    // ":id/vSlideIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
