/*
 * Binds the change picture dialog's four buttons to a holder. inflate builds
 * dialog_my_account_change_picture unattached and passes its root to bind, which looks up the
 * buttons in a fixed order and stops at the first one that is absent. A missing view becomes a
 * NullPointerException carrying that view's resource name. A layout edit that drops or renames one
 * of these ids therefore fails when the dialog is bound, not later when a listener is set.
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

public final class DialogMyAccountChangePictureBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnDeletePhoto;

  @NonNull
  public final android.widget.Button btnSelectPhotoFromGallery;

  @NonNull
  public final android.widget.Button btnTakePhotoUsingCamera;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private DialogMyAccountChangePictureBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnCancel, @NonNull android.widget.Button btnDeletePhoto, @NonNull android.widget.Button btnSelectPhotoFromGallery, @NonNull android.widget.Button btnTakePhotoUsingCamera) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnSelectPhotoFromGallery = btnSelectPhotoFromGallery;
    this.btnTakePhotoUsingCamera = btnTakePhotoUsingCamera;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAccountChangePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAccountChangePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so root stays the dialog's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_my_account_change_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAccountChangePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view.
    missingId: {
      id = R.id.btnCancel;
      android.widget.Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeletePhoto;
      android.widget.Button btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btnSelectPhotoFromGallery;
      android.widget.Button btnSelectPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.btnTakePhotoUsingCamera;
      android.widget.Button btnTakePhotoUsingCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhotoUsingCamera == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogMyAccountChangePictureBinding((android.widget.LinearLayout) rootView, btnCancel, btnDeletePhoto, btnSelectPhotoFromGallery, btnTakePhotoUsingCamera);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
