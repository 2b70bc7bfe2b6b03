/*
 * Binds the view_filter_bar layout, a HorizontalScrollView whose only bound child is a
 * LinearLayout holding the bar's items. bind looks that child up by id and throws a
 * NullPointerException naming it if it is absent; otherwise it wraps the root and the child.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewFilterBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutItems;

  private ViewFilterBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout linearLayoutItems) {
    this.rootView = rootView;
    this.linearLayoutItems = linearLayoutItems;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the scroll view itself, which the root cast in
    // bind requires. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.view_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBarBinding bind(@NonNull View rootView) {
    // With only one required view, a single lookup and check replace the labeled block used by the
    // multi-view bindings.
    int id = R.id.linear_layout_items;
    LinearLayout linearLayoutItems = ViewBindings.findChildViewById(rootView, id);
    if (linearLayoutItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewFilterBarBinding((HorizontalScrollView) rootView, linearLayoutItems);
  }
}
