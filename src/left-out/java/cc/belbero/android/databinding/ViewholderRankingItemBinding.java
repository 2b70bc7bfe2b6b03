/*
 * Declares the typed binding for the ranking-row layout: six views from that layout, plus two
 * bindable slots, a holder and a view model, whose setters a subclass must supply. The static
 * inflate overloads create the views from R.layout.viewholder_ranking_item and return the binding.
 * The bind overloads wrap a view of that layout that already exists. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward it, so each path ends in
 * inflateInternal or the inherited bind with the same layout id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.rankings.RankingItemViewHolder;
import cc.belbero.android.screens.rankings.RankingItemViewModel;

public abstract class ViewholderRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final CardView profileImageContainer;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final FrameLayout rankContainer;

  @NonNull
  public final TextView rankTextView;

  /**
   * Read here only through getHolder; the concrete subclass decides whether setting it schedules a
   * rebind.
   */
  @Bindable
  protected RankingItemViewHolder mHolder;

  /**
   * Source of the row's three texts; the subclass setter stores it and schedules the view update.
   */
  @Bindable
  protected RankingItemViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the layout, so this constructor only stores
   * them; _localFieldCount goes to the superclass, which uses it for tracking observable fields.
   */
  protected ViewholderRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTextView, CardView profileImageContainer, ImageView profileImageView,
      TextView profileTextView, FrameLayout rankContainer, TextView rankTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextView = detailTextView;
    this.profileImageContainer = profileImageContainer;
    this.profileImageView = profileImageView;
    this.profileTextView = profileTextView;
    this.rankContainer = rankContainer;
    this.rankTextView = rankTextView;
  }

  public abstract void setHolder(@Nullable RankingItemViewHolder Holder);

  @Nullable
  public RankingItemViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setViewModel(@Nullable RankingItemViewModel ViewModel);

  @Nullable
  public RankingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderRankingItemBinding>inflateInternal(inflater, R.layout.viewholder_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderRankingItemBinding>inflateInternal(inflater, R.layout.viewholder_ranking_item, null, false, component);
  }

  @NonNull
  public static ViewholderRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the ranking-item layout, since that layout
    // id picks the binding that comes back.
    return (ViewholderRankingItemBinding)bind(component, view, R.layout.viewholder_ranking_item);
  }
}
