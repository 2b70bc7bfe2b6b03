/*
 * Wraps the item_ticket_acquisition_add_another layout, whose root is a single Button, in a view
 * binding with no variables; inflate builds the view and bind wraps an existing one.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationwidgetsui.R;

public final class ItemTicketAcquisitionAddAnotherBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ItemTicketAcquisitionAddAnotherBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketAcquisitionAddAnotherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketAcquisitionAddAnotherBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_acquisition_add_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketAcquisitionAddAnotherBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null view is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    return new ItemTicketAcquisitionAddAnotherBinding((Button) rootView);
  }
}
