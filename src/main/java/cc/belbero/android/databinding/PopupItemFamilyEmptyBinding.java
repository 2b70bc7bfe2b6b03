/*
 * Wraps a layout consisting of one AppCompatTextView root with no named children. inflate creates
 * it detached, attaches it by hand only when attachToParent is true, and passes it to bind. bind
 * rejects null with NullPointerException and casts the root, so a different view type throws
 * ClassCastException.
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

public final class PopupItemFamilyEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PopupItemFamilyEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the next step calls addView on it.
    View root = inflater.inflate(R.layout.popup_item_family_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemFamilyEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child ids to check, so bind succeeds for any AppCompatTextView it is given.
    return new PopupItemFamilyEmptyBinding((AppCompatTextView) rootView);
  }
}
