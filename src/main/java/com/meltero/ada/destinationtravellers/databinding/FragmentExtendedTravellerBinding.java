/*
 * Holds typed references to the ticket list, the pull-to-refresh container and the toolbar of
 * fragment_extended_traveller, whose root is a LinearLayout. inflate creates the view without
 * attaching it, adds the root to the parent itself when asked, and then hands the root to bind.
 * bind looks up each required child by id and builds the binding.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationtravellers.R;

/**
 * View binding for fragment_extended_traveller.
 */
public final class FragmentExtendedTravellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final SwipeRefreshLayout srlData;

  @NonNull
  public final Toolbar toolbar;

  private FragmentExtendedTravellerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTickets, @NonNull SwipeRefreshLayout srlData, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvTickets = rvTickets;
    this.srlData = srlData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps a single path through bind; attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_extended_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedTravellerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the exception below names the first view that
    // was not found.
    missingId: {
      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.srlData;
      SwipeRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
      if (srlData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the LinearLayout root of this layout; any other root type throws
      // ClassCastException.
      return new FragmentExtendedTravellerBinding((LinearLayout) rootView, rvTickets, srlData, toolbar);
    }
    // getResourceName turns the numeric id into a name such as package:id/srlData for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
