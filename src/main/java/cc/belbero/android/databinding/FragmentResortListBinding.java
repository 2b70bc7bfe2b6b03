/*
 * Gives typed access to the resort list screen's views: a CoordinatorLayout root, an EditText, a
 * FrameLayout, two ProgressBars, a ConstraintLayout with a text view, and the resorts
 * RecyclerView. inflate loads fragment_resort_list and hands the tree to bind. bind resolves each
 * of the seven views by id and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

public final class FragmentResortListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingFrame;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFindLocation;

  @NonNull
  public final ProgressBar pbLoadingResorts;

  @NonNull
  public final ProgressBar pbLocationSearch;

  @NonNull
  public final RecyclerView rvResorts;

  @NonNull
  public final AppCompatTextView tvLoadingText;

  private FragmentResortListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clLoadingFrame, @NonNull EditText etSearch,
      @NonNull FrameLayout flFindLocation, @NonNull ProgressBar pbLoadingResorts,
      @NonNull ProgressBar pbLocationSearch, @NonNull RecyclerView rvResorts,
      @NonNull AppCompatTextView tvLoadingText) {
    this.rootView = rootView;
    this.clLoadingFrame = clLoadingFrame;
    this.etSearch = etSearch;
    this.flFindLocation = flFindLocation;
    this.pbLoadingResorts = pbLoadingResorts;
    this.pbLocationSearch = pbLocationSearch;
    this.rvResorts = rvResorts;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResortListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view for the error
    // message.
    int id;
    // Each lookup breaks out on null, so this order fixes which id is reported when several are
    // absent: with etSearch and rvResorts both missing, the message names etSearch.
    missingId: {
      id = R.id.clLoadingFrame;
      ConstraintLayout clLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingFrame == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flFindLocation;
      FrameLayout flFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (flFindLocation == null) {
        break missingId;
      }

      id = R.id.pbLoadingResorts;
      ProgressBar pbLoadingResorts = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingResorts == null) {
        break missingId;
      }

      id = R.id.pbLocationSearch;
      ProgressBar pbLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbLocationSearch == null) {
        break missingId;
      }

      id = R.id.rvResorts;
      RecyclerView rvResorts = ViewBindings.findChildViewById(rootView, id);
      if (rvResorts == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      AppCompatTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // Only reached with all seven views non-null, which is what lets the fields be marked
      // NonNull; the root cast fails if the layout's root is not a CoordinatorLayout.
      return new FragmentResortListBinding((CoordinatorLayout) rootView, clLoadingFrame, etSearch,
          flFindLocation, pbLoadingResorts, pbLocationSearch, rvResorts, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
