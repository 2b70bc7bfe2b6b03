/*
 * Gives a typed handle on the root of item_guests_section_top, a layout with no child views
 * referenced by id. The inflate overloads inflate the layout, optionally add it to a parent, and
 * finish in bind, which null-checks the view and wraps it without further lookups.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for item_guests_section_top.
 */
public final class ItemGuestsSectionTopBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private ItemGuestsSectionTopBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestsSectionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestsSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_guests_section_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestsSectionTopBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message rootView before any binding is
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemGuestsSectionTopBinding((android.view.View) rootView);
  }
}
