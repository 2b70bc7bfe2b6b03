/*
 * Wraps the list_item_neutral_button layout, whose root view is itself a MaterialButton. bind
 * checks the root for null and casts it. The single button is stored both as the root and as
 * btnNegative.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemNeutralButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnNegative;

  private ListItemNeutralButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnNegative) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNeutralButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNeutralButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.list_item_neutral_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNeutralButtonBinding bind(@NonNull View rootView) {
    // No child lookup happens in this method, so a null root is caught only by this check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search. btnNegative is the root view itself, so getRoot() and btnNegative
    // return the same MaterialButton object.
    MaterialButton btnNegative = (MaterialButton) rootView;

    return new ListItemNeutralButtonBinding((MaterialButton) rootView, btnNegative);
  }
}
