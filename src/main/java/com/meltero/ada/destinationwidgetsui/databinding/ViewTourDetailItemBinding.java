/*
 * Holds the tour detail item layout's ConstraintLayout root, its title text, and a LinearLayout
 * container, each found once by id. inflate creates R.layout.view_tour_detail_item unattached,
 * optionally adds it to parent, and then calls bind. bind looks up the two required children in
 * order and throws NullPointerException naming the first one absent.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewTourDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dynamicContentLayout;

  @NonNull
  public final TextView title;

  private ViewTourDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dynamicContentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.dynamicContentLayout = dynamicContentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTourDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTourDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item's own root; parent still supplies layout
    // params, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tour_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTourDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id holding the missing view's id.
    missingId: {
      id = R.id.dynamic_content_layout;
      LinearLayout dynamicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ViewTourDetailItemBinding((ConstraintLayout) rootView, dynamicContentLayout, title);
    }
    // Example: a layout without dynamic_content_layout fails on the first lookup, so title is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
