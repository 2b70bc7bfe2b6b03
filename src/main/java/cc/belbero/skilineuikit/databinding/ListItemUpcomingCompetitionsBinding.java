/*
 * Wraps the list_item_upcoming_competitions layout, a ConstraintLayout with four guidelines, a
 * title, a show-more text and three included competition rows. bind looks up the nine children in
 * a fixed order and binds each include through ListItemCompetitionBinding as soon as it is found.
 * It either returns a full binding or throws NullPointerException naming the first absent id. The
 * inflate overloads only produce the root view and route it through bind.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

public final class ListItemUpcomingCompetitionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four gl fields are Guideline views, which position the other children of the
   * ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  /**
   * The include fields are full bindings of the included rows, not raw views, so their own
   * children are reached through them.
   */
  @NonNull
  public final ListItemCompetitionBinding includeBottomItem;

  @NonNull
  public final ListItemCompetitionBinding includeMiddleItem;

  @NonNull
  public final ListItemCompetitionBinding includeTopItem;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  private ListItemUpcomingCompetitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ListItemCompetitionBinding includeBottomItem,
      @NonNull ListItemCompetitionBinding includeMiddleItem,
      @NonNull ListItemCompetitionBinding includeTopItem, @NonNull TextView tvShowMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.includeBottomItem = includeBottomItem;
    this.includeMiddleItem = includeMiddleItem;
    this.includeTopItem = includeTopItem;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpcomingCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpcomingCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout itself for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_upcoming_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpcomingCompetitionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The guidelines are looked up before the includes and text views, and the first absent id
      // in this order is the one reported.
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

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

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.includeBottomItem;
      View includeBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomItem == null) {
        break missingId;
      }
      // The bottom include is bound here, so a child missing inside that row throws from
      // ListItemCompetitionBinding.bind before the middle and top includes are checked.
      ListItemCompetitionBinding binding_includeBottomItem = ListItemCompetitionBinding.bind(includeBottomItem);

      id = R.id.includeMiddleItem;
      View includeMiddleItem = ViewBindings.findChildViewById(rootView, id);
      if (includeMiddleItem == null) {
        break missingId;
      }
      ListItemCompetitionBinding binding_includeMiddleItem = ListItemCompetitionBinding.bind(includeMiddleItem);

      id = R.id.includeTopItem;
      View includeTopItem = ViewBindings.findChildViewById(rootView, id);
      if (includeTopItem == null) {
        break missingId;
      }
      ListItemCompetitionBinding binding_includeTopItem = ListItemCompetitionBinding.bind(includeTopItem);

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // tvTitle is the last lookup; reaching the constructor means all nine children were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeded.
      return new ListItemUpcomingCompetitionsBinding((ConstraintLayout) rootView, glBottom, glEnd,
          glStart, glTop, binding_includeBottomItem, binding_includeMiddleItem,
          binding_includeTopItem, tvShowMore, tvTitle);
    }
    // For example, a layout lacking only tvShowMore passes the first seven lookups and breaks with
    // id equal to R.id.tvShowMore, so the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
