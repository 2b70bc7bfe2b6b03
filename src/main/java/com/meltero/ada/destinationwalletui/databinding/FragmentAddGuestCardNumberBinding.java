/*
 * Binds the add-guest-card-number layout: two buttons, a number EditText, a FragmentContainerView
 * and a ProgressBar. Both inflate overloads create the layout and call bind. bind looks the five
 * views up by id and returns a binding holding them with the ConstraintLayout root, or throws
 * naming the first absent one. The fields are final and set only in the private constructor, so a
 * binding keeps pointing at the views of the tree it was built from.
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

public final class FragmentAddGuestCardNumberBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnAddGuestCard;

  @NonNull
  public final android.widget.Button btnScanGuestCard;

  @NonNull
  public final android.widget.EditText etNumber;

  /**
   * A FragmentContainerView hosts a fragment; this field is only the container view, not the
   * fragment inside it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  private FragmentAddGuestCardNumberBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnAddGuestCard, @NonNull android.widget.Button btnScanGuestCard, @NonNull android.widget.EditText etNumber, @NonNull androidx.fragment.app.FragmentContainerView navHostFragment, @NonNull android.widget.ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnAddGuestCard = btnAddGuestCard;
    this.btnScanGuestCard = btnScanGuestCard;
    this.etNumber = etNumber;
    this.navHostFragment = navHostFragment;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGuestCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGuestCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means the inflater only borrows parent for layout params; the
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_guest_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGuestCardNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddGuestCard;
      android.widget.Button btnAddGuestCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuestCard == null) {
        break missingId;
      }

      id = R.id.btnScanGuestCard;
      android.widget.Button btnScanGuestCard = ViewBindings.findChildViewById(rootView, id);
      if (btnScanGuestCard == null) {
        break missingId;
      }

      id = R.id.etNumber;
      android.widget.EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The search order is fixed, so if both etNumber and navHostFragment are absent the error
      // names etNumber.
      id = R.id.navHostFragment;
      androidx.fragment.app.FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      android.widget.ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new FragmentAddGuestCardNumberBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAddGuestCard, btnScanGuestCard, etNumber, navHostFragment, pbLoading);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
