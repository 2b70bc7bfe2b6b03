/*
 * Declares the data-binding holder for include_statistics_info: five statistic rows, each with a
 * ConstraintLayout container, an ImageView icon and two TextViews. The class is abstract; the
 * concrete subclass is chosen by ViewDataBinding from the layout id. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the layout id appears only in the deprecated overloads
 * that take a component. All fields are final and are set once in the constructor.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;

public abstract class IncludeStatisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDownhillDistance;

  @NonNull
  public final ConstraintLayout clLiftDistance;

  @NonNull
  public final ConstraintLayout clLiftRides;

  /**
   * The skiing-days row pairs its value with tvSkiingDayLabel; the other four rows use a
   * Description text view.
   */
  @NonNull
  public final ConstraintLayout clSkiingDays;

  @NonNull
  public final ConstraintLayout clVerticalMeters;

  @NonNull
  public final ImageView ivDownhillDistanceIcon;

  @NonNull
  public final ImageView ivLiftDistanceIcon;

  @NonNull
  public final ImageView ivLiftRidesIcon;

  @NonNull
  public final ImageView ivSkiingDayIcon;

  @NonNull
  public final ImageView ivVerticalMetersIcon;

  @NonNull
  public final TextView tvDownhillDistance;

  @NonNull
  public final TextView tvDownhillDistanceDescription;

  @NonNull
  public final TextView tvLiftDistance;

  @NonNull
  public final TextView tvLiftDistanceDescription;

  @NonNull
  public final TextView tvLiftRides;

  @NonNull
  public final TextView tvLiftRidesDescription;

  @NonNull
  public final TextView tvSkiingDayLabel;

  @NonNull
  public final TextView tvSkiingDays;

  @NonNull
  public final TextView tvVerticalMeters;

  @NonNull
  public final TextView tvVerticalMetersDescription;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding,
   * and the concrete subclass passes zero. The view arguments must arrive in this exact order,
   * because they are matched by position and not by name.
   */
  protected IncludeStatisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDownhillDistance, ConstraintLayout clLiftDistance,
      ConstraintLayout clLiftRides, ConstraintLayout clSkiingDays,
      ConstraintLayout clVerticalMeters, ImageView ivDownhillDistanceIcon,
      ImageView ivLiftDistanceIcon, ImageView ivLiftRidesIcon, ImageView ivSkiingDayIcon,
      ImageView ivVerticalMetersIcon, TextView tvDownhillDistance,
      TextView tvDownhillDistanceDescription, TextView tvLiftDistance,
      TextView tvLiftDistanceDescription, TextView tvLiftRides, TextView tvLiftRidesDescription,
      TextView tvSkiingDayLabel, TextView tvSkiingDays, TextView tvVerticalMeters,
      TextView tvVerticalMetersDescription) {
    // The Java language requires super to run first, so the root and binding component are
    // registered before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDownhillDistance = clDownhillDistance;
    this.clLiftDistance = clLiftDistance;
    this.clLiftRides = clLiftRides;
    this.clSkiingDays = clSkiingDays;
    this.clVerticalMeters = clVerticalMeters;
    this.ivDownhillDistanceIcon = ivDownhillDistanceIcon;
    this.ivLiftDistanceIcon = ivLiftDistanceIcon;
    this.ivLiftRidesIcon = ivLiftRidesIcon;
    this.ivSkiingDayIcon = ivSkiingDayIcon;
    this.ivVerticalMetersIcon = ivVerticalMetersIcon;
    this.tvDownhillDistance = tvDownhillDistance;
    this.tvDownhillDistanceDescription = tvDownhillDistanceDescription;
    this.tvLiftDistance = tvLiftDistance;
    this.tvLiftDistanceDescription = tvLiftDistanceDescription;
    this.tvLiftRides = tvLiftRides;
    this.tvLiftRidesDescription = tvLiftRidesDescription;
    this.tvSkiingDayLabel = tvSkiingDayLabel;
    this.tvSkiingDays = tvSkiingDays;
    this.tvVerticalMeters = tvVerticalMeters;
    this.tvVerticalMetersDescription = tvVerticalMetersDescription;
  }

  @NonNull
  public static IncludeStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so most callers never handle a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it,
    // cast to this abstract type.
    return ViewDataBinding.<IncludeStatisticsInfoBinding>inflateInternal(inflater, R.layout.include_statistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, but with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<IncludeStatisticsInfoBinding>inflateInternal(inflater, R.layout.include_statistics_info, null, false, component);
  }

  @NonNull
  public static IncludeStatisticsInfoBinding bind(@NonNull View view) {
    // Lets a caller wrap a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStatisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the concrete binding class from the layout id. The
    // cast assumes the view really came from include_statistics_info.
    return (IncludeStatisticsInfoBinding)bind(component, view, R.layout.include_statistics_info);
  }
}
