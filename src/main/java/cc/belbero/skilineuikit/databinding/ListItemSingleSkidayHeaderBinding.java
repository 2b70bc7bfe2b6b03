/*
 * Wraps the inflated list_item_single_skiday_header layout, whose root is a FrameLayout, in a
 * ViewBinding. The inflate overloads build the view and pass it to bind, which checks it and calls
 * the private constructor. No child views are looked up, so the binding holds only the root.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.belbero.skilineuikit.R;

/**
 * A view binding class for the list_item_single_skiday_header.xml file.
 * @noinspection unused
 */
public final class ListItemSingleSkidayHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind, which has already rejected a null root.
   */
  private ListItemSingleSkidayHeaderBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSingleSkidayHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return ListItemSingleSkidayHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleSkidayHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets false here, so parent only supplies layout params and the view is attached
    // once, below; attachToParent true with a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.list_item_single_skiday_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemSingleSkidayHeaderBinding.bind(root);
  }

  @NonNull
  public static ListItemSingleSkidayHeaderBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ListItemSingleSkidayHeaderBinding((FrameLayout) rootView);
  }
}
