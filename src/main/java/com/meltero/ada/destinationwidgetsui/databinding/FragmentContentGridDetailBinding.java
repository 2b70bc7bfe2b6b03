/*
 * Holds typed references to the fragment_content_grid_detail layout. Under a LinearLayout root it
 * keeps a FragmentContainerView for filter content, a filter ImageButton, a content RecyclerView
 * and a Toolbar. Both inflate overloads create the hierarchy and pass it to bind, which resolves
 * all four children by ID. bind either returns a holder whose fields are all non-null or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for fragment_content_grid_detail.
 */
public final class FragmentContentGridDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Container whose ID lets a fragment be placed into it; bind requires it to be present in the
   * layout.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvFilterContainer;

  @NonNull
  public final android.widget.ImageButton ibFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private FragmentContentGridDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView fcvFilterContainer, @NonNull android.widget.ImageButton ibFilter, @NonNull androidx.recyclerview.widget.RecyclerView rvContent, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.fcvFilterContainer = fcvFilterContainer;
    this.ibFilter = ibFilter;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the manual addView below
    // attaches instead, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_content_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentGridDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so a break leaves the failing ID here for the
    // message below.
    int id;
    missingId: {
      // Lookups run in the order fcvFilterContainer, ibFilter, rvContent, toolbar. If both
      // ibFilter and toolbar were missing, ibFilter would be reported.
      id = R.id.fcvFilterContainer;
      androidx.fragment.app.FragmentContainerView fcvFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvFilterContainer == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      android.widget.ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.rvContent;
      androidx.recyclerview.widget.RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here rather than returning.
      return new FragmentContentGridDetailBinding((android.widget.LinearLayout) rootView, fcvFilterContainer, ibFilter, rvContent, toolbar);
    }
    // Turns the numeric ID into its resource name; for example, a missing rvContent reports the
    // name of R.id.rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
