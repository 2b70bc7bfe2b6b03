/*
 * Binds dialog_selection_start_headers, exposing a LinearLayout root with a title and a
 * description TextView. Construction goes through bind, which looks up tvDescription then tvTitle
 * and throws if either is missing, so callers can set both texts without null checks.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for dialog_selection_start_headers.
 */
public final class DialogSelectionStartHeadersBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  private DialogSelectionStartHeadersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionStartHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding that is not attached to any parent; the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionStartHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selection_start_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionStartHeadersBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code below
    // instead of repeating the throw; for example a missing tvTitle breaks out with id equal to
    // R.id.tvTitle.
    missingId: {
      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; passing any other view as rootView that
      // happens to contain both ids ends in ClassCastException.
      return new DialogSelectionStartHeadersBinding((android.widget.LinearLayout) rootView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
