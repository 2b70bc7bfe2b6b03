/*
 * Holds the feed header's root linear layout and its settings button. inflate inflates the layout,
 * and bind looks up the button by id, throwing with the id's resource name when it is absent.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.android.R;

/**
 * View binding for R.layout.viewholder_feed_header; the given mapper lists no data binding of it.
 */
public final class ViewholderFeedHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button settingsButton;

  private ViewholderFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button settingsButton) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done next, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFeedHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.settingsButton;
      // The search covers the views under rootView, not only its direct children.
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewholderFeedHeaderBinding((LinearLayout) rootView, settingsButton);
    }
    // Reached only through break, so id is the settings button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
