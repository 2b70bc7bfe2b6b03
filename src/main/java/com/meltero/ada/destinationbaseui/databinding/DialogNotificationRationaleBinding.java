/*
 * Gives typed access to the views of the dialog_notification_rationale layout: three buttons, two
 * text views and a plain View under the ID slide_indicator, all inside a LinearLayout root. Both
 * inflate overloads create the layout detached, optionally add it to a parent, and pass it to
 * bind. bind resolves the six children in declaration order. It constructs the binding only when
 * every one is found; otherwise it reports the first missing ID in a NullPointerException.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;

public final class DialogNotificationRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowNotifications;

  @NonNull
  public final Button btnNeverAskAgain;

  @NonNull
  public final Button btnSkipForNow;

  /**
   * Typed only as View, so any view class found under slide_indicator is accepted.
   */
  @NonNull
  public final View slideIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogNotificationRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowNotifications, @NonNull Button btnNeverAskAgain,
      @NonNull Button btnSkipForNow, @NonNull View slideIndicator,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowNotifications = btnAllowNotifications;
    this.btnNeverAskAgain = btnNeverAskAgain;
    this.btnSkipForNow = btnSkipForNow;
    this.slideIndicator = slideIndicator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters that match
    // parent's type. The root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationRationaleBinding bind(@NonNull View rootView) {
    // id follows each lookup through the labeled block, so the thrown message names whichever
    // lookup broke out first. For example, if btnNeverAskAgain is absent, btnSkipForNow and the
    // later views are never searched.
    int id;
    missingId: {
      id = R.id.btnAllowNotifications;
      Button btnAllowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotifications == null) {
        break missingId;
      }

      id = R.id.btnNeverAskAgain;
      Button btnNeverAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverAskAgain == null) {
        break missingId;
      }

      id = R.id.btnSkipForNow;
      Button btnSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipForNow == null) {
        break missingId;
      }

      id = R.id.slide_indicator;
      View slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogNotificationRationaleBinding((LinearLayout) rootView, btnAllowNotifications,
          btnNeverAskAgain, btnSkipForNow, slideIndicator, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
