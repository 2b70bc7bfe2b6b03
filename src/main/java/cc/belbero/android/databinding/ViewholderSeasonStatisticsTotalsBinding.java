/*
 * View binding for viewholder_season_statistics_totals, with the same shape as the seasons
 * binding: a FrameLayout root, flInfoContainer, an included statistics info layout and tvBanner.
 * Either inflate path ends in bind. bind resolves the three children in order, wraps the included
 * one in IncludeStatisticsInfoBinding, and returns the binding only when none is missing.
 * Otherwise it throws a NullPointerException whose message carries the missing view's resource
 * name.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;
import cc.belbero.skilineuikit.databinding.IncludeStatisticsInfoBinding;

public final class ViewholderSeasonStatisticsTotalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInfoContainer;

  @NonNull
  public final IncludeStatisticsInfoBinding statisticsInfo;

  @NonNull
  public final TextView tvBanner;

  private ViewholderSeasonStatisticsTotalsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInfoContainer, @NonNull IncludeStatisticsInfoBinding statisticsInfo,
      @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.flInfoContainer = flInfoContainer;
    this.statisticsInfo = statisticsInfo;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSeasonStatisticsTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSeasonStatisticsTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_season_statistics_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSeasonStatisticsTotalsBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A break here abandons construction and falls through to the exception.
    missingId: {
      id = R.id.flInfoContainer;
      FrameLayout flInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContainer == null) {
        break missingId;
      }

      id = R.id.statisticsInfo;
      View statisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (statisticsInfo == null) {
        break missingId;
      }
      // The included view becomes its own binding before tvBanner is looked up, so a missing
      // tvBanner still fails after this wrap.
      IncludeStatisticsInfoBinding binding_statisticsInfo = IncludeStatisticsInfoBinding.bind(statisticsInfo);

      id = R.id.tvBanner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      return new ViewholderSeasonStatisticsTotalsBinding((FrameLayout) rootView, flInfoContainer,
          binding_statisticsInfo, tvBanner);
    }
    // Resolves id, which stops at the first missing view, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
