/*
 * Binds R.layout.fragment_top100, rooted in a ConstraintLayout, to seven required views: an app
 * bar, a button, a scores list, a refresh layout, a toolbar and title and subtitle texts. inflate
 * builds the tree unattached, adds it to the parent only when asked and passes the root to bind.
 * bind checks the ids in field order and returns an instance only when all seven are present, so
 * its fields are never null.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentTop100Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnFindMyselfInScorebaord;

  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentTop100Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnFindMyselfInScorebaord,
      @NonNull RecyclerView rvScores, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFindMyselfInScorebaord = btnFindMyselfInScorebaord;
    this.rvScores = rvScores;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTop100Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. A non-null parent only
    // supplies layout params, and attaching below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_top100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTop100Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if appBarLayout, the button and rvScores are found but swipeToRefresh is not,
    // the break leaves id at R.id.swipeToRefresh, toolbar and the two texts are never looked up,
    // and the exception names swipeToRefresh.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnFindMyselfInScorebaord;
      MaterialButton btnFindMyselfInScorebaord = ViewBindings.findChildViewById(rootView, id);
      if (btnFindMyselfInScorebaord == null) {
        break missingId;
      }

      id = R.id.rvScores;
      RecyclerView rvScores = ViewBindings.findChildViewById(rootView, id);
      if (rvScores == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is typed as the androidx.appcompat Toolbar, so any subclass of it with this
      // id passes the assignment, and a view of an unrelated class throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentTop100Binding((ConstraintLayout) rootView, appBarLayout,
          btnFindMyselfInScorebaord, rvScores, swipeToRefresh, toolbar, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
