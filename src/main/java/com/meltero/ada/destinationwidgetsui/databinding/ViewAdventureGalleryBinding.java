/*
 * Binds the adventure gallery layout, a ConstraintLayout holding a CardView, a DotsIndicator and a
 * ViewPager, and hands out typed references to those three children. Inflation builds the tree and
 * passes it to bind. bind resolves the children one id at a time and returns the binding only when
 * all of them are present. Otherwise it throws with the missing id's resource name.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltero.ada.destinationwidgetsui.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewAdventureGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDotsIndicator;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewAdventureGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDotsIndicator, @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cvDotsIndicator = cvDotsIndicator;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdventureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the layout alone and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdventureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it. attachToParent true therefore needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.view_adventure_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdventureGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The first failed lookup breaks out with id still holding that view's id. For example, a
    // layout without view_pager reaches the throw with id set to R.id.view_pager after the two
    // earlier lookups succeed.
    missingId: {
      id = R.id.cvDotsIndicator;
      CardView cvDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvDotsIndicator == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewAdventureGalleryBinding((ConstraintLayout) rootView, cvDotsIndicator,
          dotsIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
