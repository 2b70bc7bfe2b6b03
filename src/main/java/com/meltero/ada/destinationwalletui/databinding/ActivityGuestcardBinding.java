/*
 * Binds the guestcard screen layout: an overlay frame, a failure Group with its text, a linear
 * layout, a toolbar and an avatars view, each stored in a final field. The inflate overloads
 * inflate the layout and delegate to bind, which searches for the six views by id in field order
 * and throws at the first one absent. Callers then reach the views through the fields and the
 * ConstraintLayout root through getRoot.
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

public final class ActivityGuestcardBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flOverlay;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so showing
   * or hiding it toggles them as one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupFailure;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvFailureText;

  @NonNull
  public final com.meltero.ada.destinationbaseui.widget.AvatarsView viewAvatars;

  private ActivityGuestcardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout flOverlay, @NonNull androidx.constraintlayout.widget.Group groupFailure, @NonNull android.widget.LinearLayout linearLayout, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView tvFailureText, @NonNull com.meltero.ada.destinationbaseui.widget.AvatarsView viewAvatars) {
    this.rootView = rootView;
    this.flOverlay = flOverlay;
    this.groupFailure = groupFailure;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvFailureText = tvFailureText;
    this.viewAvatars = viewAvatars;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guestcard, parent, false);
    // The inflater was told not to attach, so attachment happens here; true with a null parent
    // fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestcardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below; the
    // method returns only when all six views are found.
    missingId: {
      id = R.id.flOverlay;
      android.widget.FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flOverlay == null) {
        break missingId;
      }

      id = R.id.groupFailure;
      androidx.constraintlayout.widget.Group groupFailure = ViewBindings.findChildViewById(rootView, id);
      if (groupFailure == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      android.widget.LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFailureText;
      android.widget.TextView tvFailureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureText == null) {
        break missingId;
      }

      id = R.id.viewAvatars;
      com.meltero.ada.destinationbaseui.widget.AvatarsView viewAvatars = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatars == null) {
        break missingId;
      }

      return new ActivityGuestcardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flOverlay, groupFailure, linearLayout, toolbar, tvFailureText, viewAvatars);
    }
    // For example, if linearLayout is absent, id still holds R.id.linearLayout, so the message
    // names that resource even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
