/*
 * Binds the list_item_lift layout, a ConstraintLayout holding the tvName and tvTime TextViews, to
 * an object whose fields never change. Callers inflate through inflate or bind an existing view.
 * Both routes end in bind, which looks up tvName, then tvTime, and throws for the first one
 * missing.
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
 * View binding for list_item_lift.
 */
public final class ListItemLiftBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  private ListItemLiftBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; use the three-argument overload to supply a container for layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiftBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is the missing one when control
    // breaks out.
    int id;
    missingId: {
      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast then requires rootView to be a
      // ConstraintLayout.
      return new ListItemLiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: with tvTime missing, it reads the fixed prefix followed by a resource name
    // ending in id/tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
