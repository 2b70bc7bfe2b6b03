/*
 * Gives typed access to the view_live_menu_button layout, whose ConstraintLayout root holds an
 * icon and a title view. Inflation always ends in bind, which finds the icon first and then the
 * title, and returns the object only when both exist. If either is missing it throws
 * NullPointerException with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewLiveMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveMenuButtonImageViewIcon;

  @NonNull
  public final TextView liveMenuButtonTextViewTitle;

  private ViewLiveMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveMenuButtonImageViewIcon,
      @NonNull TextView liveMenuButtonTextViewTitle) {
    this.rootView = rootView;
    this.liveMenuButtonImageViewIcon = liveMenuButtonImageViewIcon;
    this.liveMenuButtonTextViewTitle = liveMenuButtonTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the addView call below rather than through the inflater. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMenuButtonBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup, so after a failed lookup it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.live_menu_button_image_view_icon;
      ImageView liveMenuButtonImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveMenuButtonImageViewIcon == null) {
        // Breaking out here skips the title lookup, so an error names only the first missing view.
        break missingId;
      }

      id = R.id.live_menu_button_text_view_title;
      TextView liveMenuButtonTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMenuButtonTextViewTitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout for this cast to succeed.
      return new ViewLiveMenuButtonBinding((ConstraintLayout) rootView, liveMenuButtonImageViewIcon,
          liveMenuButtonTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
