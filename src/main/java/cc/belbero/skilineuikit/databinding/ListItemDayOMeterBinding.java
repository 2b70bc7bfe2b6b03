/*
 * Binds the list_item_day_o_meter layout, a FrameLayout wrapping a single DayOMeterView, so a
 * caller gets that view without a manual lookup. inflate creates the tree and passes it to bind,
 * which requires the domSurvey view to exist under the root.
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
 * View binding for list_item_day_o_meter.
 */
public final class ListItemDayOMeterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * The only child field; the root FrameLayout itself is reached through getRoot.
   */
  @NonNull
  public final cc.belbero.skilineuikit.views.dayOmeter.DayOMeterView domSurvey;

  private ListItemDayOMeterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull cc.belbero.skilineuikit.views.dayOmeter.DayOMeterView domSurvey) {
    this.rootView = rootView;
    this.domSurvey = domSurvey;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayOMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayOMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; attaching happens below through
    // addView when requested.
    View root = inflater.inflate(R.layout.list_item_day_o_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayOMeterBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the only way out of this labelled block other than the return is the
    // break when domSurvey is absent.
    missingId: {
      id = R.id.domSurvey;
      cc.belbero.skilineuikit.views.dayOmeter.DayOMeterView domSurvey = ViewBindings.findChildViewById(rootView, id);
      if (domSurvey == null) {
        break missingId;
      }

      return new ListItemDayOMeterBinding((android.widget.FrameLayout) rootView, domSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
