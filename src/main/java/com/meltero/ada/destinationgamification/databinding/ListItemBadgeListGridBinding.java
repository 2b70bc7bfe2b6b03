/*
 * Wraps a layout whose root is itself a RecyclerView and which references no child views. The
 * binding therefore holds only the root, and bind does nothing beyond a null check and a cast.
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

public final class ListItemBadgeListGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ListItemBadgeListGridBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBadgeListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBadgeListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_badge_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBadgeListGridBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because no child lookup runs here that would otherwise hit
    // it; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ListItemBadgeListGridBinding((RecyclerView) rootView);
  }
}
