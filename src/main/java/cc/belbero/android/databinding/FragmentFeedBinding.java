/*
 * Holds typed references to the feed screen's views: a swipe-to-refresh root holding a constraint
 * layout, an empty-state view, a list container and a recycler view. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child by id and builds
 * the binding only when all four are found. Callers keep the instance and read its public fields,
 * and getRoot returns the swipe-refresh view that the fragment shows.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.android.R;
import cc.belbero.skilineuikit.views.EmptyInfoActionView;

/**
 * View binding for R.layout.fragment_feed.
 */
public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyInfoActionView eiavEmptyFeed;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFeedBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull EmptyInfoActionView eiavEmptyFeed, @NonNull FrameLayout flListContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.eiavEmptyFeed = eiavEmptyFeed;
    this.flListContainer = flListContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // below, so a null parent works when attachToParent is false, but attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, so a missing view is reported by name.
    int id;
    // Each lookup breaks out of this block at the first view it cannot find, skipping the
    // constructor. If two views are missing, only the first in the order constraintLayout,
    // eiavEmptyFeed, flListContainer, recyclerView is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.eiavEmptyFeed;
      EmptyInfoActionView eiavEmptyFeed = ViewBindings.findChildViewById(rootView, id);
      if (eiavEmptyFeed == null) {
        break missingId;
      }

      id = R.id.flListContainer;
      FrameLayout flListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flListContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a SwipeRefreshLayout.
      return new FragmentFeedBinding((SwipeRefreshLayout) rootView, constraintLayout, eiavEmptyFeed, flListContainer, recyclerView);
    }
    // Reached only through break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
