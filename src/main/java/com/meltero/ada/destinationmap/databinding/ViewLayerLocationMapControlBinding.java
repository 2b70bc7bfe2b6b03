/*
 * Gives typed access to the two MaterialButtons of the map control layout, one for changing the
 * layer and one for finding the location. inflate adds the layout's views straight into a required
 * parent and then binds against that parent, so the parent is the root that getRoot returns. bind
 * looks up each button by ID and fails on the first one absent.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationmap.R;
import com.google.android.material.button.MaterialButton;

public final class ViewLayerLocationMapControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnChangeLayer;

  @NonNull
  public final MaterialButton btnFindLocation;

  private ViewLayerLocationMapControlBinding(@NonNull View rootView,
      @NonNull MaterialButton btnChangeLayer, @NonNull MaterialButton btnFindLocation) {
    this.rootView = rootView;
    this.btnChangeLayer = btnChangeLayer;
    this.btnFindLocation = btnFindLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerLocationMapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout's views are attached into it and the parent itself
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_layer_location_map_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLayerLocationMapControlBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each lookup leaves this block on a miss with id still set to that view, so the constructor
    // is reached only when both buttons exist.
    missingId: {
      id = R.id.btnChangeLayer;
      MaterialButton btnChangeLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayer == null) {
        break missingId;
      }

      id = R.id.btnFindLocation;
      MaterialButton btnFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnFindLocation == null) {
        break missingId;
      }

      return new ViewLayerLocationMapControlBinding(rootView, btnChangeLayer, btnFindLocation);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
