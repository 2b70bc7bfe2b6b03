/*
 * Abstract binding for the viewholder_ranking_filter layout. It exposes one text view and keeps a
 * holder and a view model for the subclass to apply. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view tree
 * that is already inflated. The versions without a component use DataBindingUtil's default
 * component.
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
 * Data-binding base for viewholder_ranking_filter.
 */
public abstract class ViewholderRankingFilterBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 in the subclass's constructor and annotated non-null.
   */
  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  protected cc.belbero.skilineuikit.screens.rankings.RankingFilterViewHolder mHolder;

  @Bindable
  protected cc.belbero.skilineuikit.screens.rankings.RankingFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the matching
   * subclass passes 0.
   */
  protected ViewholderRankingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The subclass stores the holder, sets a dirty bit and requests a rebind, so the views change
   * only in the next pass.
   */
  public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.rankings.RankingFilterViewHolder holder);

  @Nullable
  public cc.belbero.skilineuikit.screens.rankings.RankingFilterViewHolder getHolder() {
    return mHolder;
  }

  /**
   * The getter below returns the stored value directly, which stays null until this is called.
   */
  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.rankings.RankingFilterViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.rankings.RankingFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: true adds the row to root, and false uses root
    // only for layout params.
    return ViewDataBinding.<ViewholderRankingFilterBinding>inflateInternal(inflater, R.layout.viewholder_ranking_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRankingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<ViewholderRankingFilterBinding>inflateInternal(inflater, R.layout.viewholder_ranking_filter, null, false, component);
  }

  public static ViewholderRankingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRankingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from viewholder_ranking_filter and casts the result to
    // this type.
    return (ViewholderRankingFilterBinding)bind(component, view, R.layout.viewholder_ranking_filter);
  }
}
