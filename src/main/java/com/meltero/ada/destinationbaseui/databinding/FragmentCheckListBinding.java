/*
 * Binds the fragment_check_list layout, a LinearLayout holding a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar, to typed fields. Both inflate overloads create the root
 * detached, optionally add it to a parent, and pass it to bind. bind finds the three children by
 * ID in declaration order. It constructs the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;

public final class FragmentCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCheckList;

  /**
   * Held as a separate field from rvCheckList; each is looked up by its own ID within the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCheckList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCheckList = rvCheckList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout parameters, suitable for a caller
    // that adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent only as the source of layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rvCheckList, srlRefresh, toolbar. If both srlRefresh and toolbar are absent,
    // the exception names srlRefresh, because the search stops there.
    missingId: {
      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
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

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCheckListBinding((LinearLayout) rootView, rvCheckList, srlRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
