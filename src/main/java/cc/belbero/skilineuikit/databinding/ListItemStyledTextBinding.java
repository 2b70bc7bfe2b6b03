/*
 * Wraps the list_item_styled_text layout, whose root is a single TextView, so the binding exposes
 * that one view both as its root and as the text field.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

public final class ListItemStyledTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ListItemStyledTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStyledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStyledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the TextView itself and not the parent, because attachToRoot is
    // false; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_styled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStyledTextBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null but checked anyway, so a null passed from unchecked code
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ListItemStyledTextBinding((TextView) rootView, text);
  }
}
