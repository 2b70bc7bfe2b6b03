/*
 * Wraps a single-choice dialog row whose root is a SingleChoiceView, giving typed access to its
 * description text, image and title. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id, then either returns a binding holding all three
 * or throws with the name of the first id it could not find. Callers reach the children through
 * the public fields and the row itself through getRoot.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceView;

public final class SelectDialogSinglechoiceMaterialBinding implements ViewBinding {
  @NonNull
  private final SingleChoiceView rootView;

  @NonNull
  public final TextView selectDialogDescription;

  @NonNull
  public final ImageView selectDialogImageView;

  @NonNull
  public final TextView selectDialogTitle;

  private SelectDialogSinglechoiceMaterialBinding(@NonNull SingleChoiceView rootView,
      @NonNull TextView selectDialogDescription, @NonNull ImageView selectDialogImageView,
      @NonNull TextView selectDialogTitle) {
    this.rootView = rootView;
    this.selectDialogDescription = selectDialogDescription;
    this.selectDialogImageView = selectDialogImageView;
    this.selectDialogTitle = selectDialogTitle;
  }

  @Override
  @NonNull
  public SingleChoiceView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogSinglechoiceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // keeps only what the layout declares and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogSinglechoiceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params for that container
    // without adding the view. The add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.select_dialog_singlechoice_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogSinglechoiceMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order, so a layout missing both the image and the title reports the
    // image id.
    missingId: {
      id = R.id.select_dialog_description;
      TextView selectDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogDescription == null) {
        break missingId;
      }

      id = R.id.select_dialog_image_view;
      ImageView selectDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogImageView == null) {
        break missingId;
      }

      id = R.id.select_dialog_title;
      TextView selectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SingleChoiceView; any other root type throws
      // ClassCastException here.
      return new SelectDialogSinglechoiceMaterialBinding((SingleChoiceView) rootView,
          selectDialogDescription, selectDialogImageView, selectDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
