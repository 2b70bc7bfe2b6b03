/*
 * View binding for the contracts title list item: it wraps the LinearLayout root of
 * list_item_checkout_contracts_title and holds no child view references.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationcheckout.R;

public final class ListItemCheckoutContractsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemCheckoutContractsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckoutContractsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckoutContractsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout params and the
    // binding always wraps the item's own root.
    View root = inflater.inflate(R.layout.list_item_checkout_contracts_title, parent, false);
    if (attachToParent) {
      // The parent is annotated Nullable, but it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckoutContractsTitleBinding bind(@NonNull View rootView) {
    // The explicit check names the parameter in the exception; the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemCheckoutContractsTitleBinding((LinearLayout) rootView);
  }
}
