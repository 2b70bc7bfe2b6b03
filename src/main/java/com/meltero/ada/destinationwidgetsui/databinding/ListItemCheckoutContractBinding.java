/*
 * Holds typed references to the four views of the checkout contract list item under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up each
 * view by id in a fixed order. bind then either constructs the binding or reports the first id it
 * could not find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ListItemCheckoutContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAutoAddingSkipass;

  @NonNull
  public final SwitchCompat scAcceptContract;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvError;

  private ListItemCheckoutContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAutoAddingSkipass, @NonNull SwitchCompat scAcceptContract,
      @NonNull TextView tvContractName, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llAutoAddingSkipass = llAutoAddingSkipass;
    this.scAcceptContract = scAcceptContract;
    this.tvContractName = tvContractName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckoutContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckoutContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout parameters, and the view is
    // added by hand only when asked. Passing attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_checkout_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckoutContractBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. Example: a missing tvContractName stops the search before
    // tvError is checked, and only tvContractName is named.
    missingId: {
      id = R.id.llAutoAddingSkipass;
      LinearLayout llAutoAddingSkipass = ViewBindings.findChildViewById(rootView, id);
      if (llAutoAddingSkipass == null) {
        break missingId;
      }

      id = R.id.scAcceptContract;
      SwitchCompat scAcceptContract = ViewBindings.findChildViewById(rootView, id);
      if (scAcceptContract == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that type.
      return new ListItemCheckoutContractBinding((ConstraintLayout) rootView, llAutoAddingSkipass,
          scAcceptContract, tvContractName, tvError);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
