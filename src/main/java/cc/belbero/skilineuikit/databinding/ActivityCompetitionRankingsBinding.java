/*
 * Holds the views of the competition rankings layout and the CompetitionRankingsViewModel bound to
 * it, and leaves the rebinding logic to a subclass that implements setViewModel. The static
 * inflate and bind overloads pair up: the ones without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_competition_rankings. The three view fields are final and assigned once in the
 * constructor.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.skilineuikit.R;

/**
 * Data-binding base for activity_competition_rankings.
 */
public abstract class ActivityCompetitionRankingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCompetitionRankings;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Bindable so that changes are announced under BR.viewModel. Only the subclass's setViewModel
   * assigns it, and getViewModel returns it as is, null before the first assignment.
   */
  @Bindable
  protected cc.belbero.skilineuikit.screens.rankings.CompetitionRankingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The root
   * ConstraintLayout, the rankings list and the toolbar arrive already looked up, in this order.
   */
  protected ActivityCompetitionRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.recyclerview.widget.RecyclerView recyclerViewCompetitionRankings,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerViewCompetitionRankings = recyclerViewCompetitionRankings;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.rankings.CompetitionRankingsViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.rankings.CompetitionRankingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards root and attachToRoot unchanged along with the default component.
   */
  @NonNull
  public static ActivityCompetitionRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompetitionRankingsBinding>inflateInternal(inflater, R.layout.activity_competition_rankings, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller has to add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityCompetitionRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompetitionRankingsBinding>inflateInternal(inflater, R.layout.activity_competition_rankings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_competition_rankings. The cast relies on
   * the base bind returning a binding for that layout.
   */
  public static ActivityCompetitionRankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompetitionRankingsBinding)bind(component, view, R.layout.activity_competition_rankings);
  }
}
