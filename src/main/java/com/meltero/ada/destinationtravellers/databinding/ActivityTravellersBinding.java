/*
 * Binds the activity_travellers layout, finding an app bar, a toolbar, a select button, a form
 * layout and a swipe-to-refresh container under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass the root to bind, which must find all five children before it
 * builds the object. Afterwards callers use the public final fields instead of making further
 * findViewById calls.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.form.FormLayout;
import com.meltero.ada.destinationtravellers.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTravellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button travellersButtonSelect;

  @NonNull
  public final FormLayout travellersFormLayout;

  @NonNull
  public final SwipeRefreshLayout travellersSwipeToRefreshLayout;

  private ActivityTravellersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull Button travellersButtonSelect, @NonNull FormLayout travellersFormLayout,
      @NonNull SwipeRefreshLayout travellersSwipeToRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.travellersButtonSelect = travellersButtonSelect;
    this.travellersFormLayout = travellersFormLayout;
    this.travellersSwipeToRefreshLayout = travellersSwipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when it is asked for, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_travellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravellersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order and the first failure wins. If both the button and the form
    // layout are missing, the error names travellers_button_select.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.travellers_button_select;
      // findChildViewById returns null when nothing has this id. A view with this id that is not a
      // Button throws ClassCastException on assignment instead of reaching the break.
      Button travellersButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (travellersButtonSelect == null) {
        break missingId;
      }

      id = R.id.travellers_form_layout;
      FormLayout travellersFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (travellersFormLayout == null) {
        break missingId;
      }

      id = R.id.travellers_swipe_to_refresh_layout;
      SwipeRefreshLayout travellersSwipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (travellersSwipeToRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, and every child passed here is non-null,
      // which matches the @NonNull fields.
      return new ActivityTravellersBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          travellersButtonSelect, travellersFormLayout, travellersSwipeToRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
