/*
 * Binds the list_item_journey layout, a LinearLayout with two TextViews, to an object with one
 * field per view. inflate builds the tree and calls bind, which requires both views to be present.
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
 * View binding for list_item_journey.
 */
public final class ListItemJourneyBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvJourneyPeriod;

  @NonNull
  public final android.widget.TextView tvJourneyTitle;

  private ListItemJourneyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvJourneyPeriod, @NonNull android.widget.TextView tvJourneyTitle) {
    this.rootView = rootView;
    this.tvJourneyPeriod = tvJourneyPeriod;
    this.tvJourneyTitle = tvJourneyTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_journey, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because the addView call
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJourneyBinding bind(@NonNull View rootView) {
    int id;
    // tvJourneyPeriod is looked up before tvJourneyTitle, so if both are absent the exception
    // names tvJourneyPeriod.
    missingId: {
      id = R.id.tvJourneyPeriod;
      android.widget.TextView tvJourneyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyPeriod == null) {
        break missingId;
      }

      id = R.id.tvJourneyTitle;
      android.widget.TextView tvJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyTitle == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top element has that type.
      return new ListItemJourneyBinding((android.widget.LinearLayout) rootView, tvJourneyPeriod, tvJourneyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null means bind never hands back a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
