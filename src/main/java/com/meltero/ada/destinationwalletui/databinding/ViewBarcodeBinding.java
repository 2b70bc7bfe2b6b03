/*
 * Wraps the view_barcode layout, a ConstraintLayout root that holds an image view and a text view.
 * inflate creates the layout and passes it to bind, which resolves both children by id in a fixed
 * order. bind then either builds the holder or throws NullPointerException naming the first id it
 * failed to find.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class ViewBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root also serves as the barcode
   * container.
   */
  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final AppCompatImageView barcodeImageView;

  @NonNull
  public final AppCompatTextView barcodeTextView;

  private ViewBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeContainer, @NonNull AppCompatImageView barcodeImageView,
      @NonNull AppCompatTextView barcodeTextView) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImageView = barcodeImageView;
    this.barcodeTextView = barcodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added to parent only on request, so a null
    // parent together with attachToParent true fails.
    View root = inflater.inflate(R.layout.view_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block while id still holds the id just tried, so the
    // message names exactly that view. Example: if the image view is found but the text view is
    // not, id is barcode_text_view when the message is built.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout barcodeContainer = (ConstraintLayout) rootView;

      id = R.id.barcode_image_view;
      AppCompatImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.barcode_text_view;
      AppCompatTextView barcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextView == null) {
        break missingId;
      }

      return new ViewBarcodeBinding((ConstraintLayout) rootView, barcodeContainer,
          barcodeImageView, barcodeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
