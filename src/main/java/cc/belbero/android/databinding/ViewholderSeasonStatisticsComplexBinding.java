/*
 * Gives typed access to the season statistics complex row, whose FrameLayout root holds a
 * ViewPager2 with id vpComplexTypes. inflate creates the view and hands it to bind, which looks up
 * the pager and fails with the missing view's resource name if it is absent. No data is bound to
 * the views.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cc.belbero.android.R;

public final class ViewholderSeasonStatisticsComplexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpComplexTypes;

  private ViewholderSeasonStatisticsComplexBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpComplexTypes) {
    this.rootView = rootView;
    this.vpComplexTypes = vpComplexTypes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_season_statistics_complex, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSeasonStatisticsComplexBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the error path, while id
    // still holds the id that was missing.
    missingId: {
      id = R.id.vpComplexTypes;
      ViewPager2 vpComplexTypes = ViewBindings.findChildViewById(rootView, id);
      if (vpComplexTypes == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a FrameLayout.
      return new ViewholderSeasonStatisticsComplexBinding((FrameLayout) rootView, vpComplexTypes);
    }
    // Turns the numeric id into its resource name, so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
