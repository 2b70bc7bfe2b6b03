/*
 * Binds the fragment_season_statistics layout: a FrameLayout root holding a SwipeRefreshLayout and
 * a RecyclerView. inflate creates the tree and passes it to bind. bind looks up both views and
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

public final class FragmentSeasonStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentSeasonStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_season_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonStatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which id was absent; rvData is checked
    // first, so if both are missing the message names rvData.
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Both children exist here; the root is cast to FrameLayout, throwing ClassCastException for
      // any other root type.
      return new FragmentSeasonStatisticsBinding((FrameLayout) rootView, rvData, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
