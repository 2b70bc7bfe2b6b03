/*
 * Binds list_item_cross_seling_list, a LinearLayout row containing a nested RecyclerView and two
 * TextViews, to typed fields. inflate builds the view tree from the layout, and bind walks it by
 * id. The three lookups run in a fixed order, and the first one that returns null aborts with an
 * exception naming that id. This class only exposes the RecyclerView and sets no adapter or layout
 * manager on it.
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
 * View binding for list_item_cross_seling_list.
 */
public final class ListItemCrossSelingListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final android.widget.TextView tvShowMore;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ListItemCrossSelingListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvItems, @NonNull android.widget.TextView tvShowMore, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrossSelingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrossSelingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params, but the inflater never attaches it.
    // addView below attaches it only when asked and would throw if parent were null.
    View root = inflater.inflate(R.layout.list_item_cross_seling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrossSelingListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the error path below.
    missingId: {
      id = R.id.rvItems;
      androidx.recyclerview.widget.RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      android.widget.TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ListItemCrossSelingListBinding((android.widget.LinearLayout) rootView, rvItems, tvShowMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
