/*
 * Gives typed access to the activity_image_viewer layout: a FrameLayout root with a close button
 * and a ViewPager2. inflate inflates the layout and hands the root to bind. bind looks up both
 * children by id and builds the binding only when both exist; otherwise it throws
 * NullPointerException naming the first missing id.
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
 * View binding for activity_image_viewer.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageButton imageViewerClose;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imageViewerViewpager;

  private ActivityImageViewerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageButton imageViewerClose, @NonNull androidx.viewpager2.widget.ViewPager2 imageViewerViewpager) {
    this.rootView = rootView;
    this.imageViewerClose = imageViewerClose;
    this.imageViewerViewpager = imageViewerViewpager;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches the root only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked before the pager, so if both are missing the error names
    // image_viewer_close.
    missingId: {
      id = R.id.image_viewer_close;
      android.widget.ImageButton imageViewerClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerClose == null) {
        break missingId;
      }

      id = R.id.image_viewer_viewpager;
      androidx.viewpager2.widget.ViewPager2 imageViewerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ActivityImageViewerBinding((android.widget.FrameLayout) rootView, imageViewerClose, imageViewerViewpager);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
