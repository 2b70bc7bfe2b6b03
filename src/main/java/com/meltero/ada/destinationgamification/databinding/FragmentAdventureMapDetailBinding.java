/*
 * Binds the adventure map detail layout, rooted in a ConstraintLayout, to eleven typed fields:
 * check-in and back buttons, a check-in-done container with its background image, a rich content
 * layout, an image recycler, a swipe-refresh layout, a scroll view and three material text views.
 * The inflate overloads inflate the tree and delegate to bind. bind resolves each field by id in
 * declaration order and throws NullPointerException naming the first id it cannot find. All eleven
 * views must exist, since none is treated as optional.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAdventureMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final ImageButton btnNavigateBack;

  /**
   * A nested ConstraintLayout, distinct from the root one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clCheckInDoneContainer;

  @NonNull
  public final ImageView ivCompletedCircleBackground;

  @NonNull
  public final LinearLayout llRichContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final SwipeRefreshLayout srfLoading;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final MaterialTextView tvCompleted;

  @NonNull
  public final MaterialTextView tvShortDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentAdventureMapDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckIn, @NonNull ImageButton btnNavigateBack,
      @NonNull ConstraintLayout clCheckInDoneContainer,
      @NonNull ImageView ivCompletedCircleBackground, @NonNull LinearLayout llRichContent,
      @NonNull RecyclerView rvImages, @NonNull SwipeRefreshLayout srfLoading,
      @NonNull ScrollView svContainer, @NonNull MaterialTextView tvCompleted,
      @NonNull MaterialTextView tvShortDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnNavigateBack = btnNavigateBack;
    this.clCheckInDoneContainer = clCheckInDoneContainer;
    this.ivCompletedCircleBackground = ivCompletedCircleBackground;
    this.llRichContent = llRichContent;
    this.rvImages = rvImages;
    this.srfLoading = srfLoading;
    this.svContainer = svContainer;
    this.tvCompleted = tvCompleted;
    this.tvShortDescription = tvShortDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdventureMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdventureMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: it always gets false and returns the
    // layout root, while a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_adventure_map_detail, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdventureMapDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eleven lookups one throw site: each failed lookup breaks out
    // with id still set to the view being sought. If the first three are found but
    // ivCompletedCircleBackground is not, id equals R.id.ivCompletedCircleBackground and the seven
    // lookups after it are skipped.
    missingId: {
      id = R.id.btnCheckIn;
      MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnNavigateBack;
      ImageButton btnNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateBack == null) {
        break missingId;
      }

      id = R.id.clCheckInDoneContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so this resolves the nested container even though the root shares its type.
      ConstraintLayout clCheckInDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCheckInDoneContainer == null) {
        break missingId;
      }

      id = R.id.ivCompletedCircleBackground;
      ImageView ivCompletedCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedCircleBackground == null) {
        break missingId;
      }

      id = R.id.llRichContent;
      LinearLayout llRichContent = ViewBindings.findChildViewById(rootView, id);
      if (llRichContent == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.srfLoading;
      SwipeRefreshLayout srfLoading = ViewBindings.findChildViewById(rootView, id);
      if (srfLoading == null) {
        break missingId;
      }

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      MaterialTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      MaterialTextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentAdventureMapDetailBinding((ConstraintLayout) rootView, btnCheckIn,
          btnNavigateBack, clCheckInDoneContainer, ivCompletedCircleBackground, llRichContent,
          rvImages, srfLoading, svContainer, tvCompleted, tvShortDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type even though no null was dereferenced; callers
    // catching it see the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
