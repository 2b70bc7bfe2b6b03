/*
 * Holds direct references to the three child views of the view_duration layout under its
 * ConstraintLayout root: a title text, a content text and an icon. inflate creates the layout and
 * passes it to bind, which looks up each child by id and throws if one is absent. As a result, a
 * returned binding has every field set.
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

public final class ViewDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView viewDurationContent;

  @NonNull
  public final ImageView viewDurationIcon;

  private ViewDurationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView durationTitle,
      @NonNull TextView viewDurationContent, @NonNull ImageView viewDurationIcon) {
    this.rootView = rootView;
    this.durationTitle = durationTitle;
    this.viewDurationContent = viewDurationContent;
    this.viewDurationIcon = viewDurationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDurationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in layout order, and the first null leaves the labeled block with id still
    // holding that view's id. For example, a missing view_duration_content skips the icon lookup,
    // and only that view is named in the message.
    missingId: {
      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.view_duration_content;
      TextView viewDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (viewDurationContent == null) {
        break missingId;
      }

      id = R.id.view_duration_icon;
      ImageView viewDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDurationIcon == null) {
        break missingId;
      }

      return new ViewDurationBinding((ConstraintLayout) rootView, durationTitle,
          viewDurationContent, viewDurationIcon);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
