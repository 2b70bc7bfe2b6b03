/*
 * Holds typed references to the views of the fragment_explainer layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. A
 * caller that already holds an inflated root can call bind directly. bind looks up each required
 * child by ID in a fixed order and throws on the first one it cannot find. When every child is
 * found, it wraps them with the root, which must be a ConstraintLayout, in a binding whose fields
 * never change.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltero.ada.destinationscreens.R;

public final class FragmentExplainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeroAsset;

  @NonNull
  public final Guideline glContentTop;

  @NonNull
  public final ImageView ivHeroAsset;

  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final LinearLayout llRichTextContainer;

  /**
   * Private, so instances come only from bind, after every view passed here has been found.
   */
  private FragmentExplainerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHeroAsset,
      @NonNull Guideline glContentTop, @NonNull ImageView ivHeroAsset,
      @NonNull LottieAnimationView lavAnimation, @NonNull LinearLayout llRichTextContainer) {
    this.rootView = rootView;
    this.cvHeroAsset = cvHeroAsset;
    this.glContentTop = glContentTop;
    this.ivHeroAsset = ivHeroAsset;
    this.lavAnimation = lavAnimation;
    this.llRichTextContainer = llRichTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // parent; bind needs that root to search for the children.
    View root = inflater.inflate(R.layout.fragment_explainer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the single throw below reports whichever view failed first, in the order
    // cvHeroAsset, gl_content_top, ivHeroAsset, lavAnimation, llRichTextContainer.
    missingId: {
      id = R.id.cvHeroAsset;
      CardView cvHeroAsset = ViewBindings.findChildViewById(rootView, id);
      if (cvHeroAsset == null) {
        break missingId;
      }

      id = R.id.gl_content_top;
      Guideline glContentTop = ViewBindings.findChildViewById(rootView, id);
      if (glContentTop == null) {
        break missingId;
      }

      id = R.id.ivHeroAsset;
      ImageView ivHeroAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroAsset == null) {
        break missingId;
      }

      id = R.id.lavAnimation;
      LottieAnimationView lavAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimation == null) {
        break missingId;
      }

      id = R.id.llRichTextContainer;
      LinearLayout llRichTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRichTextContainer == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentExplainerBinding((ConstraintLayout) rootView, cvHeroAsset, glContentTop,
          ivHeroAsset, lavAnimation, llRichTextContainer);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
