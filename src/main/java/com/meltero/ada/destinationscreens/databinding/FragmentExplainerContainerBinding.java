/*
 * Gives typed access to the views of the fragment_explainer_container layout: a ViewPager2, a
 * DotsIndicator, an ImageView, a TextView and a MaterialButton, all under a ConstraintLayout root.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds the five children
 * by ID and fails on the first one that is missing. The resulting object only keeps the found
 * references and the root.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationscreens.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentExplainerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final DotsIndicator diExplainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpExplainer;

  /**
   * Reachable only through bind, which has checked every argument for null.
   */
  private FragmentExplainerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull DotsIndicator diExplainer,
      @NonNull ImageView ivBackground, @NonNull TextView tvSkip,
      @NonNull ViewPager2 vpExplainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.diExplainer = diExplainer;
    this.ivBackground = ivBackground;
    this.tvSkip = tvSkip;
    this.vpExplainer = vpExplainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent and no attaching; placing getRoot() in a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root itself, even when a parent is
    // given for layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_explainer_container, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainerContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnNext, diExplainer, ivBackground, tvSkip, vpExplainer; if diExplainer is
    // missing, id still holds R.id.diExplainer when the block is left, and the later views are
    // never searched.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.diExplainer;
      DotsIndicator diExplainer = ViewBindings.findChildViewById(rootView, id);
      if (diExplainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpExplainer;
      ViewPager2 vpExplainer = ViewBindings.findChildViewById(rootView, id);
      if (vpExplainer == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; binding a view of another type fails here with
      // ClassCastException.
      return new FragmentExplainerContainerBinding((ConstraintLayout) rootView, btnNext, diExplainer,
          ivBackground, tvSkip, vpExplainer);
    }
    // Builds the exception message from the resource name of the ID that failed, which makes a
    // layout mismatch easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
