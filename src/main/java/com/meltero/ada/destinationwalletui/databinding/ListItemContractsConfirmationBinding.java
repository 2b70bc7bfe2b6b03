/*
 * Holds the inflated list_item_contracts_confirmation layout together with its one required
 * button. inflate creates the view and passes it to bind, which looks up the button by id and
 * builds the holder, or throws NullPointerException naming the id when the button is absent.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class ListItemContractsConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddToBelbero;

  private ListItemContractsConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddToBelbero) {
    this.rootView = rootView;
    this.btnAddToBelbero = btnAddToBelbero;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contracts_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddToBelbero;
      Button btnAddToBelbero = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBelbero == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new ListItemContractsConfirmationBinding((FrameLayout) rootView, btnAddToBelbero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
