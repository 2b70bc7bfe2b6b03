/*
 * Gives typed access to the barcode screen's BarcodeView and close ImageView. Inflating goes
 * through bind, which looks both views up by id in a fixed order. It either returns a binding
 * holding them with the ConstraintLayout root, or throws naming the first id that could not be
 * found.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.meltero.ada.destinationwalletui.widget.BarcodeView barcodeView;

  @NonNull
  public final android.widget.ImageView buttonClose;

  private ActivityBarcodeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.meltero.ada.destinationwalletui.widget.BarcodeView barcodeView, @NonNull android.widget.ImageView buttonClose) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // with attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // with both views missing, the error names barcodeView.
      id = R.id.barcodeView;
      com.meltero.ada.destinationwalletui.widget.BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      android.widget.ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      return new ActivityBarcodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, barcodeView, buttonClose);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
