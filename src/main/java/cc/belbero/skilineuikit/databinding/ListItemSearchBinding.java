/*
 * Wraps the list_item_search layout, whose root is an androidx SearchView. bind only null-checks
 * and casts that root, so the binding exposes it solely through getRoot().
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private ListItemSearchBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this is the sole guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast expects the androidx appcompat SearchView, not the framework android.widget one.
    return new ListItemSearchBinding((SearchView) rootView);
  }
}
