/*
 * Abstract binding for the earned-badge row. It exposes the share button, image, subtitle and
 * title views as final fields, and it holds the holder and view model that subclass setters fill
 * in. The static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * viewholder_earned_badge layout, and the bind overloads wrap a view tree that is already
 * inflated. The overloads that take no component use DataBindingUtil's default component.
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
 * Data-binding base for viewholder_earned_badge.
 */
public abstract class ViewholderEarnedBadgeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the resolved view tree and never reassigned; the
   * annotation promises callers a non-null view.
   */
  @NonNull
  public final android.widget.ImageButton buttonShare;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textViewSubTitle;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @Bindable
  protected cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder mHolder;

  @Bindable
  protected cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the matching subclass
   * passes 0. The view arguments arrive already cast from the binding slot array.
   */
  protected ViewholderEarnedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton buttonShare,
      android.widget.ImageView imageView,
      android.widget.TextView textViewSubTitle,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.imageView = imageView;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the holder, sets its dirty bit and requests a rebind, so the views change
   * only on the next binding pass.
   */
  public abstract void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder holder);

  @Nullable
  public cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderEarnedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not pass one; the result is the same as
    // calling the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEarnedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules for root and attachToRoot: with attachToRoot true the row is
    // added to root, and otherwise root is used only to build layout params.
    return ViewDataBinding.<ViewholderEarnedBadgeBinding>inflateInternal(inflater, R.layout.viewholder_earned_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderEarnedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEarnedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ViewholderEarnedBadgeBinding>inflateInternal(inflater, R.layout.viewholder_earned_badge, null, false, component);
  }

  public static ViewholderEarnedBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEarnedBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from viewholder_earned_badge and casts the
    // result to this type.
    return (ViewholderEarnedBadgeBinding)bind(component, view, R.layout.viewholder_earned_badge);
  }
}
