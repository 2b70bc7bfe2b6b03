/*
 * Binds the fragment_photo layout, whose root is a CoordinatorLayout, to seven typed child views.
 * These include an app bar, a card, a photo container, a progress bar, a RecyclerView and a
 * SurveyScreverView from another package. inflate inflates the layout and hands the root to bind.
 * bind performs seven lookups in a fixed order and stops at the first that returns null. All seven
 * children are required: a layout lacking any one of them cannot be bound, and bind throws rather
 * than returning a partial binding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for fragment_photo.
 */
public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvSurvey;

  @NonNull
  public final android.widget.FrameLayout flPhotoContainer;

  @NonNull
  public final android.widget.ImageView photoView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRankings;

  /**
   * A widget type from another package. A view of a different class under this id makes the
   * assignment in bind throw ClassCastException, since the lookup result is assigned without an
   * explicit check.
   */
  @NonNull
  public final com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvMediaSurvey;

  private FragmentPhotoBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull com.google.android.material.card.MaterialCardView cvSurvey, @NonNull android.widget.FrameLayout flPhotoContainer, @NonNull android.widget.ImageView photoView, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.recyclerview.widget.RecyclerView rvRankings, @NonNull com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvMediaSurvey) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvSurvey = cvSurvey;
    this.flPhotoContainer = flPhotoContainer;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.rvRankings = rvRankings;
    this.ssvMediaSurvey = ssvMediaSurvey;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it produce layout params for root, while false defers attaching until
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing id is reported. With both progressBar and
    // rvRankings absent, the exception names progressBar because it is checked first.
    missingId: {
      id = R.id.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cvSurvey;
      com.google.android.material.card.MaterialCardView cvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cvSurvey == null) {
        break missingId;
      }

      id = R.id.flPhotoContainer;
      android.widget.FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      id = R.id.photoView;
      android.widget.ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRankings;
      androidx.recyclerview.widget.RecyclerView rvRankings = ViewBindings.findChildViewById(rootView, id);
      if (rvRankings == null) {
        break missingId;
      }

      id = R.id.ssvMediaSurvey;
      com.meltero.ada.destinationsurvey.widget.SurveyScreverView ssvMediaSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvMediaSurvey == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new FragmentPhotoBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBar, cvSurvey, flPhotoContainer, photoView, progressBar, rvRankings, ssvMediaSurvey);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, for
    // example one ending in id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
