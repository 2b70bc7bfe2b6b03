/*
 * Binds list_item_bottom_padding_marker, which exposes no child views with ids, so the holder
 * keeps only the root as an untyped View.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

public final class ListItemBottomPaddingMarkerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemBottomPaddingMarkerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomPaddingMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomPaddingMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root belongs to this layout; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.list_item_bottom_padding_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomPaddingMarkerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, because nothing else in bind would
    // touch the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemBottomPaddingMarkerBinding(rootView);
  }
}
