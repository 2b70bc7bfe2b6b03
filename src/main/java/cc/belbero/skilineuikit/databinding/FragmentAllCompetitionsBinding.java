/*
 * Binds fragment_all_competitions, giving typed access to a toolbar, two MaterialButton filters,
 * an ImageView for clearing filters, a SwipeRefreshLayout and a RecyclerView under a LinearLayout
 * root. Either inflate overload creates the view tree and passes it to bind, which resolves the
 * six children in a fixed order and constructs the binding only when all are found. A missing
 * child causes a NullPointerException whose message carries that child's resource name, so a
 * layout edit that drops or renames an id fails at binding time rather than later.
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
 * View binding for fragment_all_competitions.
 */
public final class FragmentAllCompetitionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton filterCountry;

  @NonNull
  public final com.google.android.material.button.MaterialButton filterDate;

  @NonNull
  public final android.widget.ImageView filtersClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Found by id below the root like its siblings; recycler is looked up separately, so bind does
   * not depend on how the two are nested in the layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final android.widget.Toolbar toolbar;

  private FragmentAllCompetitionsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton filterCountry, @NonNull com.google.android.material.button.MaterialButton filterDate, @NonNull android.widget.ImageView filtersClear, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh, @NonNull android.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.filterCountry = filterCountry;
    this.filterDate = filterDate;
    this.filtersClear = filtersClear;
    this.recycler = recycler;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCompetitionsBinding bind(@NonNull View rootView) {
    int id;
    // Six sequential checks with id reassigned before each: if filterCountry and filterDate
    // resolve but filtersClear does not, the block is left with id = R.id.filtersClear and that
    // name goes into the exception.
    missingId: {
      id = R.id.filterCountry;
      com.google.android.material.button.MaterialButton filterCountry = ViewBindings.findChildViewById(rootView, id);
      if (filterCountry == null) {
        break missingId;
      }

      id = R.id.filterDate;
      com.google.android.material.button.MaterialButton filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.filtersClear;
      android.widget.ImageView filtersClear = ViewBindings.findChildViewById(rootView, id);
      if (filtersClear == null) {
        break missingId;
      }

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      android.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires the inflated root to be
      // a LinearLayout.
      return new FragmentAllCompetitionsBinding((android.widget.LinearLayout) rootView, filterCountry, filterDate, filtersClear, recycler, swipeToRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
