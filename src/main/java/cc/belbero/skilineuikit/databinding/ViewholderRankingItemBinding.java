/*
 * Abstract binding for the viewholder_ranking_item layout. It exposes a detail text, a profile
 * image, a profile text, a rank container and a rank text, and it takes a view model as its only
 * variable, with no holder. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view tree that is already inflated. The
 * versions without a component use DataBindingUtil's default component.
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
 * Data-binding base for viewholder_ranking_item.
 */
public abstract class ViewholderRankingItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null for callers.
   */
  @NonNull
  public final android.widget.TextView detailTextView;

  @NonNull
  public final android.widget.ImageView profileImageView;

  @NonNull
  public final android.widget.TextView profileTextView;

  /**
   * A FrameLayout container, so it is typed as a layout rather than a text view.
   */
  @NonNull
  public final android.widget.FrameLayout rankContainer;

  @NonNull
  public final android.widget.TextView rankTextView;

  @Bindable
  protected cc.belbero.skilineuikit.screens.rankings.RankingItemViewModel mViewModel;

  /**
   * View arguments arrive already cast from the subclass's slot array; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected ViewholderRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailTextView,
      android.widget.ImageView profileImageView,
      android.widget.TextView profileTextView,
      android.widget.FrameLayout rankContainer,
      android.widget.TextView rankTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextView = detailTextView;
    this.profileImageView = profileImageView;
    this.profileTextView = profileTextView;
    this.rankContainer = rankContainer;
    this.rankTextView = rankTextView;
  }

  /**
   * The subclass applies this value on its next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.rankings.RankingItemViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.rankings.RankingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: true adds the row to root, and false uses root
    // only for layout params.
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
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<ViewholderRankingItemBinding>inflateInternal(inflater, R.layout.viewholder_ranking_item, null, false, component);
  }

  public static ViewholderRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from viewholder_ranking_item and casts the result to this
    // type.
    return (ViewholderRankingItemBinding)bind(component, view, R.layout.viewholder_ranking_item);
  }
}
