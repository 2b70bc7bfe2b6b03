/*
 * View binding for the checkout header list item, holding its LinearLayout root and the
 * RecyclerView of order items. inflate builds the view from list_item_checkout_header and hands it
 * to bind. bind looks up the required RecyclerView and throws if the view is absent.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcheckout.R;

public final class ListItemCheckoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderItems;

  private ListItemCheckoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderItems) {
    this.rootView = rootView;
    this.rvOrderItems = rvOrderItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_checkout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a failed lookup breaks out to the error path with id still holding
    // the missing view's id, while success returns from inside the block.
    missingId: {
      id = R.id.rvOrderItems;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id.
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      return new ListItemCheckoutHeaderBinding((LinearLayout) rootView, rvOrderItems);
    }
    // Resolves the id to its resource name so the exception message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
