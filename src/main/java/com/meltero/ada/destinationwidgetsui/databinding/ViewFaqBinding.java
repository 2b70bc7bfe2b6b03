/*
 * Binds the view_faq layout, a ConstraintLayout root containing an FAQ heading TextView and a
 * RecyclerView. inflate creates the root detached and, if asked, adds it to the parent before
 * handing it to bind. bind resolves both children by id and throws a NullPointerException naming
 * the first one not found.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faqsTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.faqsTitle = faqsTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself, not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.view_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The heading is looked up first, so when both views are missing only faqs_title is reported.
    missingId: {
      id = R.id.faqs_title;
      TextView faqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqsTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewFaqBinding((ConstraintLayout) rootView, faqsTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
