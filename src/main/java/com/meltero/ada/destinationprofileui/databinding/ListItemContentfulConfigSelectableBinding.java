/*
 * Holds direct references to the radio button and the two text views of a selectable config row
 * layout, using plain view binding with no data variables. inflate creates the layout and hands
 * its root to bind. bind looks up each child by id and builds the object only when all three are
 * found; otherwise it throws with the missing id's resource name. getRoot returns the root layout,
 * for the caller to use as the row view.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationprofileui.R;

public final class ListItemContentfulConfigSelectableBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.RadioButton rbSelected;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ListItemContentfulConfigSelectableBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RadioButton rbSelected, @NonNull android.widget.TextView tvId, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContentfulConfigSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContentfulConfigSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the row. Attaching is done by addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contentful_config_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContentfulConfigSelectableBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. A break therefore leaves id naming the first
    // missing view, checked in the order rbSelected, tvId, tvTitle.
    missingId: {
      id = R.id.rbSelected;
      android.widget.RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvId;
      android.widget.TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new ListItemContentfulConfigSelectableBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rbSelected, tvId, tvTitle);
    }
    // Turns the numeric id into its resource name, so that the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
