/*
 * Wraps a layout whose root is a single AppCompatTextView with no children to look up. The inflate
 * overloads inflate detached and add the view to the parent only when attachToParent is true. bind
 * then casts the root, throwing NullPointerException on null and ClassCastException on another
 * view type.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cc.belbero.android.R;

public final class PopupItemFamilyAddBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PopupItemFamilyAddBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_item_family_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemFamilyAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding holds just the root, so any view of the right type passes, whatever layout it
    // came from.
    return new PopupItemFamilyAddBinding((AppCompatTextView) rootView);
  }
}
