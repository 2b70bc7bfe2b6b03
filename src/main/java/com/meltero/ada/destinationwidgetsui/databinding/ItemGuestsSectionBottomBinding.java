/*
 * Wraps the root view of item_guests_section_bottom, which exposes no child views, so the binding
 * serves only as a typed handle on that root. inflate creates the view and passes it to bind,
 * which rejects null and otherwise wraps the view as it is.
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
 * View binding for item_guests_section_bottom.
 */
public final class ItemGuestsSectionBottomBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private ItemGuestsSectionBottomBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestsSectionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestsSectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView attaches the root only when the
    // caller asks.
    View root = inflater.inflate(R.layout.item_guests_section_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestsSectionBottomBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of building a binding that has no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemGuestsSectionBottomBinding((android.view.View) rootView);
  }
}
