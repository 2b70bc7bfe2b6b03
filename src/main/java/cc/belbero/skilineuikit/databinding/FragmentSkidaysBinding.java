/*
 * Binds the three views that bind resolves: the empty-state view, a FrameLayout list container and
 * the RecyclerView. inflate builds the tree, using the parent only for layout params, attaches it
 * if asked and passes the root to bind. bind throws for the first missing id and otherwise returns
 * an instance whose fields are all non-null.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.views.EmptyInfoActionView;

/**
 * Binding for R.layout.skiui_fragment_skidays. The empty-state view, the list container and the list are
 * all required, so the empty-state view must exist in the layout even when the list has items.
 */
public final class FragmentSkidaysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyInfoActionView eiavEmptySkidays;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final RecyclerView recyclerViewSkidays;

  private FragmentSkidaysBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyInfoActionView eiavEmptySkidays, @NonNull FrameLayout flListContainer,
      @NonNull RecyclerView recyclerViewSkidays) {
    this.rootView = rootView;
    this.eiavEmptySkidays = eiavEmptySkidays;
    this.flListContainer = flListContainer;
    this.recyclerViewSkidays = recyclerViewSkidays;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skiui_fragment_skidays, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkidaysBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message names eiavEmptySkidays.
      id = R.id.eiavEmptySkidays;
      EmptyInfoActionView eiavEmptySkidays = ViewBindings.findChildViewById(rootView, id);
      if (eiavEmptySkidays == null) {
        break missingId;
      }

      id = R.id.flListContainer;
      FrameLayout flListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flListContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewSkidays;
      RecyclerView recyclerViewSkidays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSkidays == null) {
        break missingId;
      }

      // The root and flListContainer are both FrameLayouts but come from separate steps: the root
      // is the view passed in, and the container is found by id below it. A root of another type
      // throws ClassCastException at this cast.
      return new FragmentSkidaysBinding((FrameLayout) rootView, eiavEmptySkidays, flListContainer,
          recyclerViewSkidays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
