/*
 * Finds the views of activity_badges by id and holds them. inflate creates the layout and passes
 * its own root to bind, which looks up the fragment container and the toolbar and throws if either
 * is missing. bind casts the root to LinearLayout, so it only accepts a root of that type.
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
 * View binding for activity_badges.
 */
public final class ActivityBadgesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvBadges;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityBadgesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView fcvBadges, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.fcvBadges = fcvBadges;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's root rather than the
    // parent. Attaching is done separately with addView, and passing attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // exception below therefore names the first missing view in lookup order: fcvBadges, then
    // toolbar.
    missingId: {
      id = R.id.fcvBadges;
      androidx.fragment.app.FragmentContainerView fcvBadges = ViewBindings.findChildViewById(rootView, id);
      if (fcvBadges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBadgesBinding((android.widget.LinearLayout) rootView, fcvBadges, toolbar);
    }
    // Turns the numeric id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
