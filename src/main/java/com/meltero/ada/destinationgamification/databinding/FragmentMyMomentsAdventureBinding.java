/*
 * Gives typed access to all thirty-one required views of the fragment_my_moments_adventure layout,
 * whose root is a LinearLayout. Both inflate methods build the view tree and pass it to bind,
 * which can also be called on an existing tree. bind resolves the views one ID at a time in a
 * fixed order and throws for the first one that is absent. When all are found, the private
 * constructor stores them in final fields, so an instance never changes and every field is
 * non-null. Several field names, such as srlRefresh, toolbar and the badge views, match those of
 * the activity binding, but each instance resolves them only within its own root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.widget.MultilineToolbar;
import com.meltero.ada.destinationgamification.R;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;
import com.google.android.gms.maps.MapView;

public final class FragmentMyMomentsAdventureBinding implements ViewBinding {
  /**
   * Same object as bind's argument; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivityAction;

  /**
   * Seven CardViews are bound; a type check cannot tell them apart, so only the ID decides which
   * field receives which card.
   */
  @NonNull
  public final CardView cvActivityMap;

  @NonNull
  public final CardView cvAwards;

  @NonNull
  public final CardView cvBadges;

  @NonNull
  public final CardView cvCheckList;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final DescriptionView dvShortDescription;

  @NonNull
  public final FrameLayout flButtonContainer;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is required here like any other view, so a
   * layout without it fails bind.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivSave;

  /**
   * Resolved like the other views; this class calls none of the MapView lifecycle methods.
   */
  @NonNull
  public final MapView mvActivityPins;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * The three RecyclerViews are likewise distinguished only by their IDs.
   */
  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MultilineToolbar toolbar;

  @NonNull
  public final TextView tvActivityMapTitle;

  @NonNull
  public final TextView tvAwardsCount;

  @NonNull
  public final TextView tvAwardsTitle;

  @NonNull
  public final TextView tvBadgesCount;

  @NonNull
  public final TextView tvBadgesTitle;

  @NonNull
  public final TextView tvCheckListTitle;

  @NonNull
  public final TextView tvShowMoreActivities;

  @NonNull
  public final TextView tvShowMoreAwards;

  @NonNull
  public final TextView tvShowMoreBadges;

  @NonNull
  public final TextView tvShowMoreCheckList;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes its thirty-two arguments in the order bind passes them; since many share a type,
   * swapping two of one type would still compile but cross the fields, so both lists must change
   * together.
   */
  private FragmentMyMomentsAdventureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityAction, @NonNull CardView cvActivityMap,
      @NonNull CardView cvAwards, @NonNull CardView cvBadges, @NonNull CardView cvCheckList,
      @NonNull CardView cvSave, @NonNull CardView cvStatus,
      @NonNull DescriptionView dvShortDescription, @NonNull FrameLayout flButtonContainer,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivMainImage,
      @NonNull ImageView ivSave, @NonNull MapView mvActivityPins, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvAwards, @NonNull RecyclerView rvBadges,
      @NonNull RecyclerView rvCheckList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull MultilineToolbar toolbar, @NonNull TextView tvActivityMapTitle,
      @NonNull TextView tvAwardsCount, @NonNull TextView tvAwardsTitle,
      @NonNull TextView tvBadgesCount, @NonNull TextView tvBadgesTitle,
      @NonNull TextView tvCheckListTitle, @NonNull TextView tvShowMoreActivities,
      @NonNull TextView tvShowMoreAwards, @NonNull TextView tvShowMoreBadges,
      @NonNull TextView tvShowMoreCheckList, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnActivityAction = btnActivityAction;
    this.cvActivityMap = cvActivityMap;
    this.cvAwards = cvAwards;
    this.cvBadges = cvBadges;
    this.cvCheckList = cvCheckList;
    this.cvSave = cvSave;
    this.cvStatus = cvStatus;
    this.dvShortDescription = dvShortDescription;
    this.flButtonContainer = flButtonContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivMainImage = ivMainImage;
    this.ivSave = ivSave;
    this.mvActivityPins = mvActivityPins;
    this.nsContent = nsContent;
    this.rvAwards = rvAwards;
    this.rvBadges = rvBadges;
    this.rvCheckList = rvCheckList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvActivityMapTitle = tvActivityMapTitle;
    this.tvAwardsCount = tvAwardsCount;
    this.tvAwardsTitle = tvAwardsTitle;
    this.tvBadgesCount = tvBadgesCount;
    this.tvBadgesTitle = tvBadgesTitle;
    this.tvCheckListTitle = tvCheckListTitle;
    this.tvShowMoreActivities = tvShowMoreActivities;
    this.tvShowMoreAwards = tvShowMoreAwards;
    this.tvShowMoreBadges = tvShowMoreBadges;
    this.tvShowMoreCheckList = tvShowMoreCheckList;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and stays detached.
   */
  @NonNull
  public static FragmentMyMomentsAdventureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyMomentsAdventureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which is what bind must receive; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_moments_adventure, parent, false);
    // The root is added only after inflation, and addView with no index places it as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, ClassCastException if a found view or
   * the root has an unexpected class, and Resources.NotFoundException if the failing ID has no
   * name in rootView's resources.
   */
  @NonNull
  public static FragmentMyMomentsAdventureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // A break from anywhere inside jumps past the return to the two statements after the block,
    // with id still holding the ID that failed.
    missingId: {
      // The order of these lookups decides which ID is reported: if both cvSave and tvStatus were
      // missing, the break at cvSave comes first, so only cvSave's name appears in the message.
      id = R.id.btnActivityAction;
      Button btnActivityAction = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityAction == null) {
        break missingId;
      }

      id = R.id.cvActivityMap;
      CardView cvActivityMap = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityMap == null) {
        break missingId;
      }

      id = R.id.cvAwards;
      CardView cvAwards = ViewBindings.findChildViewById(rootView, id);
      if (cvAwards == null) {
        break missingId;
      }

      id = R.id.cvBadges;
      CardView cvBadges = ViewBindings.findChildViewById(rootView, id);
      if (cvBadges == null) {
        break missingId;
      }

      id = R.id.cvCheckList;
      CardView cvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckList == null) {
        break missingId;
      }

      id = R.id.cvSave;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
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

      // The generic lookup result is cast to Guideline at this assignment, so a different class
      // under this ID throws ClassCastException.
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.mvActivityPins;
      MapView mvActivityPins = ViewBindings.findChildViewById(rootView, id);
      if (mvActivityPins == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rvAwards;
      RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvAwards == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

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

      // A MultilineToolbar, as in the activity binding, while the activity list binding uses the
      // androidx Toolbar under the same ID name.
      id = R.id.toolbar;
      MultilineToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivityMapTitle;
      TextView tvActivityMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMapTitle == null) {
        break missingId;
      }

      id = R.id.tvAwardsCount;
      TextView tvAwardsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsCount == null) {
        break missingId;
      }

      id = R.id.tvAwardsTitle;
      TextView tvAwardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsTitle == null) {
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

      id = R.id.tvCheckListTitle;
      TextView tvCheckListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMoreActivities;
      TextView tvShowMoreActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreActivities == null) {
        break missingId;
      }

      id = R.id.tvShowMoreAwards;
      TextView tvShowMoreAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreAwards == null) {
        break missingId;
      }

      id = R.id.tvShowMoreBadges;
      TextView tvShowMoreBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreBadges == null) {
        break missingId;
      }

      id = R.id.tvShowMoreCheckList;
      TextView tvShowMoreCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreCheckList == null) {
        break missingId;
      }

      // Last of the thirty-one checks; passing it means every constructor argument below is a
      // non-null view.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a root of another class throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentMyMomentsAdventureBinding((LinearLayout) rootView, btnActivityAction,
          cvActivityMap, cvAwards, cvBadges, cvCheckList, cvSave, cvStatus, dvShortDescription,
          flButtonContainer, glEnd, glStart, ivMainImage, ivSave, mvActivityPins, nsContent,
          rvAwards, rvBadges, rvCheckList, srlRefresh, toolbar, tvActivityMapTitle, tvAwardsCount,
          tvAwardsTitle, tvBadgesCount, tvBadgesTitle, tvCheckListTitle, tvShowMoreActivities,
          tvShowMoreAwards, tvShowMoreBadges, tvShowMoreCheckList, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so the message ends with ":id/" and the
    // view's name, for example ":id/mvActivityPins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
