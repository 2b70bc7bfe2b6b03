/*
 * Finds and holds the two views of activity_competition_detail: the frame layout that hosts the
 * detail content and the toolbar. inflate builds the layout unattached and hands its root to bind.
 * bind looks up each view by id, casts the root to LinearLayout and throws a NullPointerException
 * naming the first id it cannot find.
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
 * View binding for activity_competition_detail.
 */
public final class ActivityCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout frameLayoutCompetitionDetail;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivityCompetitionDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout frameLayoutCompetitionDetail, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayoutCompetitionDetail = frameLayoutCompetitionDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout's own root whatever attachToParent
    // says. Attachment happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed. If frameLayoutCompetitionDetail is
    // missing, the toolbar is never searched for and the error names frameLayoutCompetitionDetail.
    missingId: {
      id = R.id.frameLayoutCompetitionDetail;
      android.widget.FrameLayout frameLayoutCompetitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCompetitionDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout fails this
      // cast with a ClassCastException rather than the missing-view error.
      return new ActivityCompetitionDetailBinding((android.widget.LinearLayout) rootView, frameLayoutCompetitionDetail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
