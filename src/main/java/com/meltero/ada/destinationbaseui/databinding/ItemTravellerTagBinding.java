/*
 * Gives typed access to item_traveller_tag, whose root view is itself the one Chip, so getRoot()
 * and chip return the same object. inflate inflates the layout and hands the root to bind, which
 * wraps it without any child lookup.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationbaseui.R;

/**
 * View binding for item_traveller_tag.
 */
public final class ItemTravellerTagBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.chip.Chip rootView;

  @NonNull
  public final com.google.android.material.chip.Chip chip;

  private ItemTravellerTagBinding(@NonNull com.google.android.material.chip.Chip rootView, @NonNull com.google.android.material.chip.Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public com.google.android.material.chip.Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravellerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravellerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traveller_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravellerTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a Chip fails here with a ClassCastException.
    return new ItemTravellerTagBinding((com.google.android.material.chip.Chip) rootView, (com.google.android.material.chip.Chip) rootView);
  }
}
