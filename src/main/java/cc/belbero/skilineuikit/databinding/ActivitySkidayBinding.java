/*
 * Finds and holds the single child frame layout of activity_skiday. inflate builds the layout
 * unattached and passes its root to bind, which looks up the frame layout by id, casts the root to
 * FrameLayout and throws a NullPointerException with the id's resource name when the child is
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
 * View binding for activity_skiday.
 */
public final class ActivitySkidayBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  private ActivitySkidayBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root to parent afterwards only when asked, so
    // bind sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_skiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkidayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing frameLayout is the only way to reach the exception below.
    missingId: {
      id = R.id.frameLayout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is itself a FrameLayout and is stored apart from frameLayout, the view found
      // under R.id.frameLayout.
      return new ActivitySkidayBinding((android.widget.FrameLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
