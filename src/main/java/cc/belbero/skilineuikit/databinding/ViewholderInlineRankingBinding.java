/*
 * Abstract binding for the viewholder_inline_ranking layout. It exposes a profile text, a rank
 * text and the RelativeLayout named relativeLayoutInline, and it keeps a holder and a view model
 * for the subclass to apply. The static inflate overloads end in ViewDataBinding.inflateInternal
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
 * Data-binding base for viewholder_inline_ranking.
 */
public abstract class ViewholderInlineRankingBinding extends ViewDataBinding {
  /**
   * Both text fields are assigned once in the constructor and annotated non-null for callers.
   */
  @NonNull
  public final android.widget.TextView profileTextView;

  @NonNull
  public final android.widget.TextView rankTextView;

  /**
   * The subclass passes slot 0 here, the layout's root, so this field is the row itself rather
   * than a child view.
   */
  @NonNull
  public final android.widget.RelativeLayout relativeLayoutInline;

  @Bindable
  protected cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder mHolder;

  @Bindable
  protected cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel mViewModel;

  /**
   * Arguments arrive already cast from the binding slot array, and _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected ViewholderInlineRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView profileTextView,
      android.widget.TextView rankTextView,
      android.widget.RelativeLayout relativeLayoutInline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileTextView = profileTextView;
    this.rankTextView = rankTextView;
    this.relativeLayoutInline = relativeLayoutInline;
  }

  /**
   * The subclass stores the holder, sets a dirty bit and requests a rebind; the views update on
   * the next pass.
   */
  public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder holder);

  @Nullable
  public cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder getHolder() {
    return mHolder;
  }

  /**
   * The getter below returns the stored value directly, which is null until this is called.
   */
  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderInlineRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and is otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderInlineRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: true adds the row to root, and false uses root
    // only for layout params.
    return ViewDataBinding.<ViewholderInlineRankingBinding>inflateInternal(inflater, R.layout.viewholder_inline_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderInlineRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderInlineRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<ViewholderInlineRankingBinding>inflateInternal(inflater, R.layout.viewholder_inline_ranking, null, false, component);
  }

  public static ViewholderInlineRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderInlineRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from viewholder_inline_ranking and casts the result to
    // this type.
    return (ViewholderInlineRankingBinding)bind(component, view, R.layout.viewholder_inline_ranking);
  }
}
