/*
 * Holds the views of the guest-card creation layout: a retry button, a failure group, a loading
 * spinner and two failure text views, all under a ConstraintLayout root. The inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up each child by id
 * and either returns a holder with all five views or throws, naming the first id it could not
 * find. Callers then use the public final fields, and reach the root through getRoot.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwalletui.R;

public final class FragmentCreateGuestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Group groupFailure;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvFailureEmoji;

  @NonNull
  public final TextView tvFailureText;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view;
   * this is what lets each field stay non-null.
   */
  private FragmentCreateGuestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull Group groupFailure, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvFailureEmoji, @NonNull TextView tvFailureText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.groupFailure = groupFailure;
    this.pbLoading = pbLoading;
    this.tvFailureEmoji = tvFailureEmoji;
    this.tvFailureText = tvFailureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the inflater has no container from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the inflated view itself rather than the
    // parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_create_guest_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGuestCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break the code below the block
    // knows which view was absent.
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips the return. The
    // order of checks decides which id is reported: if btnRetry and pbLoading are both absent, the
    // message names btnRetry.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.groupFailure;
      Group groupFailure = ViewBindings.findChildViewById(rootView, id);
      if (groupFailure == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvFailureEmoji;
      TextView tvFailureEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureEmoji == null) {
        break missingId;
      }

      id = R.id.tvFailureText;
      TextView tvFailureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureText == null) {
        break missingId;
      }

      // The root view is cast here, so a root that is not a ConstraintLayout raises a
      // ClassCastException even when all five children are present.
      return new FragmentCreateGuestCardBinding((ConstraintLayout) rootView, btnRetry, groupFailure,
          pbLoading, tvFailureEmoji, tvFailureText);
    }
    // getResourceName gives the full package:type/entry name, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
