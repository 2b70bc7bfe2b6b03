/*
 * Ties the view_category_grid layout to typed fields: a RecyclerView, a title TextView and the
 * LinearLayout root. Both inflate overloads end in bind, so every instance comes from the same
 * lookup. That lookup either returns the views or throws a NullPointerException naming the first
 * id it did not find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for view_category_grid.
 */
public final class ViewCategoryGridBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewCategoryGridRv;

  @NonNull
  public final android.widget.TextView viewCategoryGridTitle;

  private ViewCategoryGridBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView viewCategoryGridRv, @NonNull android.widget.TextView viewCategoryGridTitle) {
    this.rootView = rootView;
    this.viewCategoryGridRv = viewCategoryGridRv;
    this.viewCategoryGridTitle = viewCategoryGridTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. When attaching is asked for, addView does it right after, before the lookup.
    View root = inflater.inflate(R.layout.view_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one that failed.
    // For example, with the grid present but no title, id ends as view_category_grid_title and the
    // message names that resource.
    missingId: {
      id = R.id.view_category_grid_rv;
      androidx.recyclerview.widget.RecyclerView viewCategoryGridRv = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryGridRv == null) {
        break missingId;
      }

      id = R.id.view_category_grid_title;
      android.widget.TextView viewCategoryGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryGridTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view tree whose root has that
      // type; any other root throws ClassCastException.
      return new ViewCategoryGridBinding((android.widget.LinearLayout) rootView, viewCategoryGridRv, viewCategoryGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
