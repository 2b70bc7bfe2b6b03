/*
 * Wraps the map actions layout, whose root view is itself a RecyclerView, so the binding needs no
 * child lookups. inflate builds the tree and hands its root to bind, which casts it and stores it
 * twice.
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

public final class FragmentAdventureMapActionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentAdventureMapActionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventureMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventureMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adventure_map_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventureMapActionsBinding bind(@NonNull View rootView) {
    // Checked at run time because the non-null annotation does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new FragmentAdventureMapActionsBinding((RecyclerView) rootView, rvContent);
  }
}
