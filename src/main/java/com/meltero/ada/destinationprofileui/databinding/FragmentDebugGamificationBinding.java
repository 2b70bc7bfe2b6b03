/*
 * Connects the debug gamification layout to code. inflate loads
 * R.layout.fragment_debug_gamification, may add it to a parent, and then passes the root to bind.
 * bind finds the select-adventures button and stores it with the root in an immutable holder,
 * whose getRoot returns the ConstraintLayout.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationprofileui.R;

public final class FragmentDebugGamificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button selectAdventuresButton;

  private FragmentDebugGamificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button selectAdventuresButton) {
    this.rootView = rootView;
    this.selectAdventuresButton = selectAdventuresButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument form with no parent, so the view stays detached and the
    // layout params from its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested, because LayoutInflater
    // returns the parent instead of the layout root when attachToRoot is true. bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_debug_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugGamificationBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.selectAdventuresButton;
      Button selectAdventuresButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAdventuresButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentDebugGamificationBinding((ConstraintLayout) rootView,
          selectAdventuresButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
