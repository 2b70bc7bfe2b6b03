/*
 * Declares the views and the holder and uiModel variables of the viewholder_season_summary layout,
 * and offers static factories that inflate or bind that layout. Views arrive through the
 * constructor and are kept in final fields. The variable setters are left to a subclass, so it can
 * mark dirty state and rebind. Every factory passes the layout id and a component to the data
 * binding base, and the shorter forms use DataBindingUtil's default component.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolder;
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel;

public abstract class ViewholderSeasonSummaryBinding extends ViewDataBinding {
  @Bindable
  protected SeasonSummaryViewHolder mHolder;

  @Bindable
  protected SeasonSummaryViewHolderUiModel mUiModel;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final ConstraintLayout clSeasonTitle;

  @NonNull
  public final ConstraintLayout clSkidayTitle;

  /**
   * A nested binding for an included layout, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeStatisticsInfoBinding statisticsInfo;

  @NonNull
  public final TextView tvSeasonStatistics;

  @NonNull
  public final TextView tvSeasonTitle;

  @NonNull
  public final TextView tvSkidayTitle;

  @NonNull
  public final TextView tvSkipass;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ViewholderSeasonSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfoContainer, ConstraintLayout clSeasonTitle,
      ConstraintLayout clSkidayTitle, IncludeStatisticsInfoBinding statisticsInfo,
      TextView tvSeasonStatistics, TextView tvSeasonTitle, TextView tvSkidayTitle,
      TextView tvSkipass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfoContainer = clInfoContainer;
    this.clSeasonTitle = clSeasonTitle;
    this.clSkidayTitle = clSkidayTitle;
    this.statisticsInfo = statisticsInfo;
    this.tvSeasonStatistics = tvSeasonStatistics;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSkidayTitle = tvSkidayTitle;
    this.tvSkipass = tvSkipass;
  }

  /**
   * Abstract so the subclass decides whether setting the holder marks anything dirty.
   */
  public abstract void setHolder(@Nullable SeasonSummaryViewHolder Holder);

  @Nullable
  public SeasonSummaryViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setUiModel(@Nullable SeasonSummaryViewHolderUiModel UiModel);

  @Nullable
  public SeasonSummaryViewHolderUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ViewholderSeasonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSeasonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ViewholderSeasonSummaryBinding>inflateInternal(inflater, R.layout.viewholder_season_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSeasonSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSeasonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ViewholderSeasonSummaryBinding>inflateInternal(inflater, R.layout.viewholder_season_summary, null, false, component);
  }

  @NonNull
  public static ViewholderSeasonSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSeasonSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from viewholder_season_summary and casts
    // it to this type.
    return (ViewholderSeasonSummaryBinding)bind(component, view, R.layout.viewholder_season_summary);
  }
}
