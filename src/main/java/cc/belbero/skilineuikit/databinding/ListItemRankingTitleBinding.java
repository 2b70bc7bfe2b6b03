/*
 * Wraps the list_item_ranking_title layout, whose root is a single TextView. bind only null-checks
 * and casts that root, so the binding exposes nothing besides getRoot().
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

public final class ListItemRankingTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemRankingTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while the inflater itself never attaches. The addView below
    // does that when asked.
    View root = inflater.inflate(R.layout.list_item_ranking_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankingTitleBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRankingTitleBinding((TextView) rootView);
  }
}
