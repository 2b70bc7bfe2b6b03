/*
 * Wraps the view_filter_bar_item_selection layout, a FrameLayout that holds an image button and a
 * text view, and exposes those children as typed final fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID, then either returns a filled
 * binding or throws when a child is absent. Callers keep the binding and use getRoot to place the
 * whole item.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewFilterBarItemSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  private ViewFilterBarItemSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBarItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBarItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the layout's XML params are resolved against it, but attaching
    // is done separately. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_filter_bar_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBarItemSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block carries the
    // first missing child's ID to the error below. The lookups run in order: image_button, then
    // text_view.
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding any other view type fails here
      // with ClassCastException.
      return new ViewFilterBarItemSelectionBinding((FrameLayout) rootView, imageButton, textView);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
