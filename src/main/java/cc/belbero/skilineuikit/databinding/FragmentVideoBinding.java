/*
 * Gives typed access to the views of the fragment_video layout, so callers don't repeat id
 * lookups. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and pass the root to bind. bind looks up each child by id and builds a holder whose
 * fields never change afterwards. The survey card, progress bar, survey view and video view must
 * be present or bind throws; the app bar, video container card, video frame and rankings list may
 * be absent and stay null.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.meltero.ada.destinationsurvey.widget.SurveyScreverView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated layout has no view with the appBar id, so callers must check before
   * use.
   */
  @Nullable
  public final AppBarLayout appBar;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final MaterialCardView cvSurvey;

  @Nullable
  public final MaterialCardView cvVideoContainer;

  @Nullable
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @Nullable
  public final RecyclerView rvRankings;

  @NonNull
  public final SurveyScreverView ssvMediaSurvey;

  @NonNull
  public final VideoView videoView;

  private FragmentVideoBinding(@NonNull CoordinatorLayout rootView, @Nullable AppBarLayout appBar,
      @NonNull CoordinatorLayout constraintLayout, @NonNull MaterialCardView cvSurvey,
      @Nullable MaterialCardView cvVideoContainer, @Nullable FrameLayout flVideoContainer,
      @NonNull ProgressBar progressBar, @Nullable RecyclerView rvRankings,
      @NonNull SurveyScreverView ssvMediaSurvey, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.cvSurvey = cvSurvey;
    this.cvVideoContainer = cvVideoContainer;
    this.flVideoContainer = flVideoContainer;
    this.progressBar = progressBar;
    this.rvRankings = rvRankings;
    this.ssvMediaSurvey = ssvMediaSurvey;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, because inflate with true
    // would return the parent rather than the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may stay null.
    int id;
    // Each required lookup stores its id in id before searching, so a break leaves id naming the
    // view that was not found.
    missingId: {
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);

      // A cast rather than a lookup, so a root that is not a CoordinatorLayout makes bind throw
      // ClassCastException before any child is checked.
      CoordinatorLayout constraintLayout = (CoordinatorLayout) rootView;

      id = R.id.cvSurvey;
      MaterialCardView cvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cvSurvey == null) {
        break missingId;
      }

      // Optional lookup: no id is recorded and no break happens, so a missing container is passed
      // on as null.
      MaterialCardView cvVideoContainer = ViewBindings.findChildViewById(rootView, R.id.cvVideoContainer);

      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, R.id.flVideoContainer);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      RecyclerView rvRankings = ViewBindings.findChildViewById(rootView, R.id.rvRankings);

      id = R.id.ssvMediaSurvey;
      SurveyScreverView ssvMediaSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvMediaSurvey == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all four required views were found; the root is cast a second time for
      // the private rootView field.
      return new FragmentVideoBinding((CoordinatorLayout) rootView, appBar, constraintLayout,
          cvSurvey, cvVideoContainer, flVideoContainer, progressBar, rvRankings, ssvMediaSurvey,
          videoView);
    }
    // Reached only by a break. If cvSurvey was found but progressBar was not, id is
    // R.id.progressBar, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
