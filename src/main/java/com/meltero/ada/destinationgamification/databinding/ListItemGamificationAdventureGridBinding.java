/*
 * Binds a layout that is just a RecyclerView, exposing it both as the root and as rvItems. bind
 * only checks for null and casts; there are no child lookups, so it cannot fail for a missing ID.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationgamification.R;

public final class ListItemGamificationAdventureGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItems;

  private ListItemGamificationAdventureGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGamificationAdventureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGamificationAdventureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gamification_adventure_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGamificationAdventureGridBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup here would otherwise touch rootView before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvItems is the root itself, not a child, so rvItems and rootView end up referencing the same
    // RecyclerView object.
    RecyclerView rvItems = (RecyclerView) rootView;

    // Throws ClassCastException if the root is not a RecyclerView.
    return new ListItemGamificationAdventureGridBinding((RecyclerView) rootView, rvItems);
  }
}
