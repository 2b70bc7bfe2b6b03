/*
 * Binds list_item_chip_group, whose root is itself a ChipGroup, so the root and chipGroup refer to
 * one object and no child lookup occurs.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

import com.google.android.material.chip.ChipGroup;

public final class ListItemChipGroupBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ListItemChipGroupBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind casts the layout root and not the parent, which inflate
    // with true would return.
    View root = inflater.inflate(R.layout.list_item_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChipGroupBinding bind(@NonNull View rootView) {
    // The null check is explicit here, because the cast below would accept null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ChipGroup.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ListItemChipGroupBinding((ChipGroup) rootView, chipGroup);
  }
}
