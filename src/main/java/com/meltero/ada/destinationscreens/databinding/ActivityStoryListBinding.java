/*
 * Binds the activity_story_list layout. bind searches the LinearLayout root for a filter
 * ConstraintLayout, a filter ImageButton, a filter indicator view and a Toolbar, in that order,
 * and builds the instance only when all four exist. The first ID that yields no view stops the
 * search, and its resource name goes into a NullPointerException. inflate only builds the view
 * tree from the layout and then delegates to bind.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationscreens.R;

/**
 * View binding for activity_story_list.
 */
public final class ActivityStoryListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Found by ID under the root, unlike rootView, which is the root itself cast to LinearLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutStoryFilter;

  @NonNull
  public final android.widget.ImageButton imageButtonStoryFilter;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final android.view.View layoutFilterIndicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityStoryListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayoutStoryFilter, @NonNull android.widget.ImageButton imageButtonStoryFilter, @NonNull android.view.View layoutFilterIndicator, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayoutStoryFilter = constraintLayoutStoryFilter;
    this.imageButtonStoryFilter = imageButtonStoryFilter;
    this.layoutFilterIndicator = layoutFilterIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the non-null parent receives
    // the root through addView before binding.
    View root = inflater.inflate(R.layout.activity_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryListBinding bind(@NonNull View rootView) {
    // Last ID assigned before a failing lookup. It is read after the block to report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.constraint_layout_story_filter;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutStoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStoryFilter == null) {
        break missingId;
      }

      id = R.id.image_button_story_filter;
      android.widget.ImageButton imageButtonStoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonStoryFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_indicator;
      android.view.View layoutFilterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterIndicator == null) {
        break missingId;
      }

      // Checked last. If several views are missing, the message names whichever comes first in
      // this order, so the toolbar is reported only when the other three were found.
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new ActivityStoryListBinding((android.widget.LinearLayout) rootView, constraintLayoutStoryFilter, imageButtonStoryFilter, layoutFilterIndicator, toolbar);
    }
    // Runs only after a break. The resource name of the failing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
