/*
 * Holds typed references to the views of the adventure list layout, whose root is a LinearLayout:
 * a recycler, a swipe-refresh layout, a toolbar and a view switcher. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id and throws on the first one
 * it cannot find.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;

public final class FragmentAdventureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewSwitcher vsContainer;

  private FragmentAdventureListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull Toolbar toolbar, @NonNull ViewSwitcher vsContainer) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.vsContainer = vsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; a given
    // parent still supplies layout params. Attaching happens by hand below, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_adventure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventureListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if rvItems is
    // found but srlRefresh is not, the message names srlRefresh and the last two lookups never
    // run.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vsContainer;
      ViewSwitcher vsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAdventureListBinding((LinearLayout) rootView, rvItems, srlRefresh,
          toolbar, vsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
