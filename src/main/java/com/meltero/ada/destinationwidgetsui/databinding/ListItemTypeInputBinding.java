/*
 * Holds typed references to an input-type list row under a ConstraintLayout root: four Guidelines,
 * an icon ImageView and two TextViews. inflate creates the view tree and bind resolves all seven
 * views by id, stopping at the first one that is absent.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ListItemTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines are looked up like any other view, so each one must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesciprion;

  @NonNull
  public final TextView tvTitle;

  private ListItemTypeInputBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesciprion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.tvDesciprion = tvDesciprion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. When attachToParent is
    // true, the explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTypeInputBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order. If glTop is missing, glBottom, glEnd and glStart
    // have already been found, but the exception names glTop's resource.
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesciprion;
      TextView tvDesciprion = ViewBindings.findChildViewById(rootView, id);
      if (tvDesciprion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ListItemTypeInputBinding((ConstraintLayout) rootView, glBottom, glEnd, glStart,
          glTop, ivIcon, tvDesciprion, tvTitle);
    }
    // The failing id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
