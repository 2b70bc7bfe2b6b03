/*
 * Gives typed access to the fourteen required views of the fragment_my_moments_activity layout,
 * whose root is a LinearLayout. Both inflate methods build the view tree and hand it to bind,
 * which can also be used on a tree that already exists. bind looks up each view by ID and throws
 * for the first one that is absent. Once all are found, the private constructor stores them in
 * final fields that never change afterwards.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.widget.MultilineToolbar;
import com.meltero.ada.destinationgamification.R;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;

public final class FragmentMyMomentsActivityBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivityAction;

  @NonNull
  public final CardView cvBadges;

  @NonNull
  public final DescriptionView dvShortDescription;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llGettingThere;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvAdventures;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MultilineToolbar toolbar;

  @NonNull
  public final TextView tvAdventuresTitle;

  @NonNull
  public final TextView tvBadgesCount;

  @NonNull
  public final TextView tvBadgesTitle;

  /**
   * Private, so bind is the sole creator; it stores the references unchecked because bind has
   * already rejected every null lookup.
   */
  private FragmentMyMomentsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityAction, @NonNull CardView cvBadges,
      @NonNull DescriptionView dvShortDescription, @NonNull FrameLayout flButtonContainer,
      @NonNull ImageView ivMainImage, @NonNull LinearLayout llGettingThere,
      @NonNull NestedScrollView nsContent, @NonNull RecyclerView rvAdventures,
      @NonNull RecyclerView rvBadges, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull MultilineToolbar toolbar, @NonNull TextView tvAdventuresTitle,
      @NonNull TextView tvBadgesCount, @NonNull TextView tvBadgesTitle) {
    this.rootView = rootView;
    this.btnActivityAction = btnActivityAction;
    this.cvBadges = cvBadges;
    this.dvShortDescription = dvShortDescription;
    this.flButtonContainer = flButtonContainer;
    this.ivMainImage = ivMainImage;
    this.llGettingThere = llGettingThere;
    this.nsContent = nsContent;
    this.rvAdventures = rvAdventures;
    this.rvBadges = rvBadges;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvAdventuresTitle = tvAdventuresTitle;
    this.tvBadgesCount = tvBadgesCount;
    this.tvBadgesTitle = tvBadgesTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentMyMomentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMyMomentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_moments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, throws ClassCastException when a view found by
   * ID, or rootView itself, is not of the declared class, since each generic lookup result is cast
   * at its assignment.
   */
  @NonNull
  public static FragmentMyMomentsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Any break skips the return and falls through to the exception below, with id holding the
    // last value set.
    missingId: {
      // id is set before each lookup so that a break reports the right view; reordering these
      // steps changes which ID is named when several are missing.
      id = R.id.btnActivityAction;
      Button btnActivityAction = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityAction == null) {
        break missingId;
      }

      id = R.id.cvBadges;
      CardView cvBadges = ViewBindings.findChildViewById(rootView, id);
      if (cvBadges == null) {
        break missingId;
      }

      id = R.id.dvShortDescription;
      DescriptionView dvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (dvShortDescription == null) {
        break missingId;
      }

      id = R.id.flButtonContainer;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llGettingThere;
      LinearLayout llGettingThere = ViewBindings.findChildViewById(rootView, id);
      if (llGettingThere == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rvAdventures;
      RecyclerView rvAdventures = ViewBindings.findChildViewById(rootView, id);
      if (rvAdventures == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MultilineToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdventuresTitle;
      TextView tvAdventuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdventuresTitle == null) {
        break missingId;
      }

      id = R.id.tvBadgesCount;
      TextView tvBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesCount == null) {
        break missingId;
      }

      id = R.id.tvBadgesTitle;
      TextView tvBadgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast assumes the bound tree's root is
      // a LinearLayout.
      return new FragmentMyMomentsActivityBinding((LinearLayout) rootView, btnActivityAction,
          cvBadges, dvShortDescription, flButtonContainer, ivMainImage, llGettingThere, nsContent,
          rvAdventures, rvBadges, srlRefresh, toolbar, tvAdventuresTitle, tvBadgesCount,
          tvBadgesTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tvBadgesTitle gives a
    // message ending in ":id/tvBadgesTitle"; an ID with no name in these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
