/*
 * Holds the FrameLayout root of fragment_loading and its one required ProgressBar. inflate never
 * attaches during inflation and adds the root to the parent only on request. bind throws, naming
 * the missing resource, when the progress bar id is absent.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarStepBar;

  private FragmentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarStepBar) {
    this.rootView = rootView;
    this.progressBarStepBar = progressBarStepBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which is what bind expects.
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block only routes a missing view to the throw below.
    missingId: {
      id = R.id.progressBarStepBar;
      ProgressBar progressBarStepBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStepBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example the root of
      // another layout.
      return new FragmentLoadingBinding((FrameLayout) rootView, progressBarStepBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here catches a layout without this id at bind time, rather than when
    // progressBarStepBar is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
