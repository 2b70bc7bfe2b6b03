/*
 * Binds the fragment_update layout, a ConstraintLayout holding a description text, a main image, a
 * main text, an update button and a skip text. Callers inflate through either inflate overload or
 * pass an existing root to bind. bind looks up the five children in a fixed order and builds the
 * holder only if every lookup succeeds. The first failed lookup ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.meltero.ada.destinationversioncheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationversioncheck.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView updateDescriptionText;

  @NonNull
  public final ImageView updateMainImage;

  @NonNull
  public final TextView updateMainText;

  @NonNull
  public final Button updateNowButton;

  @NonNull
  public final TextView updateSkipText;

  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateDescriptionText, @NonNull ImageView updateMainImage,
      @NonNull TextView updateMainText, @NonNull Button updateNowButton,
      @NonNull TextView updateSkipText) {
    this.rootView = rootView;
    this.updateDescriptionText = updateDescriptionText;
    this.updateMainImage = updateMainImage;
    this.updateMainText = updateMainText;
    this.updateNowButton = updateNowButton;
    this.updateSkipText = updateSkipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; the root joins the parent solely through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, if both update_main_text and
    // update_skip_text are absent, id still holds update_main_text when the block is left, and
    // only that name appears in the message.
    missingId: {
      id = R.id.update_description_text;
      TextView updateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (updateDescriptionText == null) {
        break missingId;
      }

      id = R.id.update_main_image;
      ImageView updateMainImage = ViewBindings.findChildViewById(rootView, id);
      if (updateMainImage == null) {
        break missingId;
      }

      id = R.id.update_main_text;
      TextView updateMainText = ViewBindings.findChildViewById(rootView, id);
      if (updateMainText == null) {
        break missingId;
      }

      id = R.id.update_now_button;
      Button updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      id = R.id.update_skip_text;
      TextView updateSkipText = ViewBindings.findChildViewById(rootView, id);
      if (updateSkipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; the children were checked by
      // id, but the root type is not checked before the cast.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, updateDescriptionText,
          updateMainImage, updateMainText, updateNowButton, updateSkipText);
    }
    // Reached only by a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
