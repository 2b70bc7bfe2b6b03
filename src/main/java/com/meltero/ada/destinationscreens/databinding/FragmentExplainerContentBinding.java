/*
 * Exposes the views of the fragment_explainer_content layout, whose root is a ScrollView. Both
 * inflate paths end in bind, which requires four children: a CardView, an ImageView, a
 * LottieAnimationView and a LinearLayout. bind throws as soon as one of them is absent. Otherwise
 * it returns a binding holding those references and the root.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltero.ada.destinationscreens.R;

public final class FragmentExplainerContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvHeroAsset;

  @NonNull
  public final ImageView ivHeroAsset;

  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final LinearLayout llRichTextContainer;

  /**
   * Private, with every argument non-null, because bind only calls it after all four lookups
   * succeed.
   */
  private FragmentExplainerContentBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvHeroAsset, @NonNull ImageView ivHeroAsset,
      @NonNull LottieAnimationView lavAnimation, @NonNull LinearLayout llRichTextContainer) {
    this.rootView = rootView;
    this.cvHeroAsset = cvHeroAsset;
    this.ivHeroAsset = ivHeroAsset;
    this.lavAnimation = lavAnimation;
    this.llRichTextContainer = llRichTextContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root returned is the ScrollView, not the parent; bind
    // relies on this.
    View root = inflater.inflate(R.layout.fragment_explainer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainerContentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: only the first
    // absent one, from cvHeroAsset onward, reaches the exception.
    missingId: {
      id = R.id.cvHeroAsset;
      CardView cvHeroAsset = ViewBindings.findChildViewById(rootView, id);
      if (cvHeroAsset == null) {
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

      // The root must be a ScrollView; any other root type makes this cast throw.
      return new FragmentExplainerContentBinding((ScrollView) rootView, cvHeroAsset, ivHeroAsset,
          lavAnimation, llRichTextContainer);
    }
    // Reports the missing view by resource name, for example the name of lavAnimation if only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
