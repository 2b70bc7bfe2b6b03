/*
 * Finds and holds the views of dialog_fragment_description: the action button, the content
 * container and the title. inflate creates the layout without attaching it and hands its root to
 * bind. bind looks up the three views by id, casts the root to LinearLayout and throws a
 * NullPointerException naming the first id it cannot find.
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
 * View binding for dialog_fragment_description.
 */
public final class DialogFragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  private DialogFragmentDescriptionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnAction, @NonNull android.widget.LinearLayout llContent, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view as the layout's root. A true attachToParent then adds it
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnAction, llContent, tvTitle. A null result breaks out with id still
    // set to that view, so the message names the first missing one.
    missingId: {
      id = R.id.btnAction;
      android.widget.Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      android.widget.LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three views were found. llContent has the same type as the root but
      // is a separate view found by its own id.
      return new DialogFragmentDescriptionBinding((android.widget.LinearLayout) rootView, btnAction, llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
