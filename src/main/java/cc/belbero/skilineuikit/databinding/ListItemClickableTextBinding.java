/*
 * Binds list_item_clickable_text, whose root is itself a MaterialTextView, so getRoot and
 * tvClickable return the same view and bind needs no child lookups.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemClickableTextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvClickable;

  private ListItemClickableTextBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvClickable) {
    this.rootView = rootView;
    this.tvClickable = tvClickable;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClickableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the text view itself, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.list_item_clickable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClickableTextBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because a cast of null would succeed and produce a binding
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialTextView.
    MaterialTextView tvClickable = (MaterialTextView) rootView;

    return new ListItemClickableTextBinding((MaterialTextView) rootView, tvClickable);
  }
}
