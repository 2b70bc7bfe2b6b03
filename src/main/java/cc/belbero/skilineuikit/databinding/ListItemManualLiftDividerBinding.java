/*
 * Wraps the list_item_manual_lift_divider layout, whose root is a FrameLayout with no bound
 * children, so bind only checks and casts the root.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

public final class ListItemManualLiftDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemManualLiftDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManualLiftDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManualLiftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.list_item_manual_lift_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManualLiftDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place a null root is rejected. The parameter
    // name is the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException.
    return new ListItemManualLiftDividerBinding((FrameLayout) rootView);
  }
}
