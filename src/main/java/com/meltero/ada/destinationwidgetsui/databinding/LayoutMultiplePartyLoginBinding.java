/*
 * Wraps a layout that is inflated straight into a parent supplied by the caller, and exposes its
 * ll_content LinearLayout. The parent serves as the binding's root, so getRoot returns the parent
 * itself and bind searches for ll_content among its children.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class LayoutMultiplePartyLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  private LayoutMultiplePartyLoginBinding(@NonNull View rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiplePartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and then looked up from
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent at once, so no separate addView is
    // needed.
    inflater.inflate(R.layout.layout_multiple_party_login, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMultiplePartyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new LayoutMultiplePartyLoginBinding(rootView, llContent);
    }
    // When ll_content is absent, getResourceName turns the id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
