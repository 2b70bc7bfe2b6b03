/*
 * Binds the dialog_fragment_ticket_type_nfc layout, a LinearLayout root holding a toolbar and a
 * ViewPager2. inflate builds the tree and delegates to bind, which looks up both children and
 * fails on the first one that is absent.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationtravellers.R;

public final class DialogFragmentTicketTypeNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpIcons;

  private DialogFragmentTicketTypeNfcBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpIcons) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpIcons = vpIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_ticket_type_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTicketTypeNfcBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This lookup is reached only after the toolbar was found. If vpIcons is missing, id still
      // holds R.id.vpIcons, so the message names it.
      id = R.id.vpIcons;
      ViewPager2 vpIcons = ViewBindings.findChildViewById(rootView, id);
      if (vpIcons == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though both
      // children were found.
      return new DialogFragmentTicketTypeNfcBinding((LinearLayout) rootView, toolbar, vpIcons);
    }
    // The resource name, not the raw number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
