/*
 * Binds the view_content_grid layout: a title, a top-right button, a placeholder view, a
 * RecyclerView and an included layout that gets a nested binding of its own. inflate creates the
 * view tree and hands its root to bind. bind looks each view up in a fixed order and either
 * returns them all with the ConstraintLayout root or throws a NullPointerException naming the
 * first id not found. Callers reach the included layout's views through ctaSeeAllBottom.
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
 * View binding for view_content_grid.
 */
public final class ViewContentGridBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnShowAllTopRight;

  @NonNull
  public final android.view.View contentGridPlaceholder;

  @NonNull
  public final android.widget.TextView contentGridTitle;

  /**
   * The included layout is exposed as its own binding, built in bind from the view found under the
   * id ctaSeeAllBottom.
   */
  @NonNull
  public final com.meltero.ada.destinationwidgetsui.databinding.ViewCallToActionButtonBinding ctaSeeAllBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContentGridList;

  private ViewContentGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnShowAllTopRight, @NonNull android.view.View contentGridPlaceholder, @NonNull android.widget.TextView contentGridTitle, @NonNull com.meltero.ada.destinationwidgetsui.databinding.ViewCallToActionButtonBinding ctaSeeAllBottom, @NonNull androidx.recyclerview.widget.RecyclerView rvContentGridList) {
    this.rootView = rootView;
    this.btnShowAllTopRight = btnShowAllTopRight;
    this.contentGridPlaceholder = contentGridPlaceholder;
    this.contentGridTitle = contentGridTitle;
    this.ctaSeeAllBottom = ctaSeeAllBottom;
    this.rvContentGridList = rvContentGridList;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false. When it is
    // true, addView attaches the root before bind runs.
    View root = inflater.inflate(R.layout.view_content_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, a tree without content_grid_title finds the button and placeholder, then breaks and
    // reports content_grid_title.
    missingId: {
      id = R.id.btnShowAllTopRight;
      android.widget.Button btnShowAllTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllTopRight == null) {
        break missingId;
      }

      id = R.id.content_grid_placeholder;
      android.view.View contentGridPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentGridPlaceholder == null) {
        break missingId;
      }

      id = R.id.content_grid_title;
      android.widget.TextView contentGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentGridTitle == null) {
        break missingId;
      }

      id = R.id.ctaSeeAllBottom;
      // Looked up as a plain View because the included layout is wrapped in its own binding below.
      // That binding is built only after this null check passes.
      View ctaSeeAllBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctaSeeAllBottom == null) {
        break missingId;
      }
      com.meltero.ada.destinationwidgetsui.databinding.ViewCallToActionButtonBinding binding_ctaSeeAllBottom = com.meltero.ada.destinationwidgetsui.databinding.ViewCallToActionButtonBinding.bind(ctaSeeAllBottom);

      id = R.id.rv_content_grid_list;
      androidx.recyclerview.widget.RecyclerView rvContentGridList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentGridList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view tree whose root has that
      // type.
      return new ViewContentGridBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnShowAllTopRight, contentGridPlaceholder, contentGridTitle, binding_ctaSeeAllBottom, rvContentGridList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
