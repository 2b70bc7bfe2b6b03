/*
 * Binds the activity_extended_traveller layout, whose ConstraintLayout root holds a
 * FragmentContainerView. inflate creates the view tree and hands its root to bind, which checks
 * for navHostFragment and stores both views in final fields.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationtravellers.R;

public final class ActivityExtendedTravellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityExtendedTravellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendedTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendedTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and attaching happens below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_extended_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendedTravellerBinding bind(@NonNull View rootView) {
    // The root view itself is the container layout.
    ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before the child lookup, so a root of another type fails with
    // ClassCastException before any missing-id check.
    missingId: {
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // layoutContainer and rootView are the same object, so both fields refer to one view.
      return new ActivityExtendedTravellerBinding((ConstraintLayout) rootView, layoutContainer,
          navHostFragment);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
