/*
 * Gives typed access to the views of the fragment_belbero_checkout layout: two buttons, a
 * RecyclerView and a SwipeRefreshLayout. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the object only when all four are found. The object keeps the views it was built with and
 * returns the ConstraintLayout root from getRoot.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcheckout.R;

public final class FragmentBelberoCheckoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnAddToBelbero;

  @NonNull
  public final android.widget.Button btnDoNotAddToBelbero;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;

  private FragmentBelberoCheckoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnAddToBelbero, @NonNull android.widget.Button btnDoNotAddToBelbero, @NonNull androidx.recyclerview.widget.RecyclerView rvContent, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAddToBelbero = btnAddToBelbero;
    this.btnDoNotAddToBelbero = btnDoNotAddToBelbero;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelberoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelberoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false) and attachment is done by hand below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_belbero_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelberoCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A break on a missing view therefore leaves id
    // naming the view that failed.
    missingId: {
      id = R.id.btnAddToBelbero;
      android.widget.Button btnAddToBelbero = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBelbero == null) {
        break missingId;
      }

      id = R.id.btnDoNotAddToBelbero;
      android.widget.Button btnDoNotAddToBelbero = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotAddToBelbero == null) {
        break missingId;
      }

      id = R.id.rvContent;
      androidx.recyclerview.widget.RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBelberoCheckoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAddToBelbero, btnDoNotAddToBelbero, rvContent, srlRefresh);
    }
    // Turns the failing id into its full resource name. For example, a missing rvContent gives a
    // message ending in "<package>:id/rvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
