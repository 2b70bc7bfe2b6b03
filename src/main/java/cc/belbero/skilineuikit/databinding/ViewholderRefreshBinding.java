/*
 * Declares the typed binding for the refresh row layout (R.layout.viewholder_refresh). It holds
 * public references to a refresh ImageView and a last-refresh TextView, plus the bindable
 * variables holder (RefreshViewHolder) and uiModel (RefreshViewHolderUiModel). Static inflate
 * overloads create the views through ViewDataBinding.inflateInternal with either the default or a
 * given binding component, and bind wraps an existing view. Subclasses supply the setters and the
 * binding pass.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skiday.RefreshViewHolder;
import cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel;

public abstract class ViewholderRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final TextView textViewLastRefresh;

  /**
   * Kept in this class for the getters; the abstract setHolder and setUiModel assign them.
   */
  @Bindable
  protected RefreshViewHolder mHolder;

  @Bindable
  protected RefreshViewHolderUiModel mUiModel;

  /**
   * The views are located in the inflated layout before this runs. _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected ViewholderRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRefresh, TextView textViewLastRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRefresh = imageViewRefresh;
    this.textViewLastRefresh = textViewLastRefresh;
  }

  public abstract void setHolder(@Nullable RefreshViewHolder holder);

  @Nullable
  public RefreshViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setUiModel(@Nullable RefreshViewHolderUiModel uiModel);

  @Nullable
  public RefreshViewHolderUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ViewholderRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderRefreshBinding)ViewDataBinding.<ViewholderRefreshBinding>inflateInternal(inflater, R.layout.viewholder_refresh, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component, with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ViewholderRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderRefreshBinding)ViewDataBinding.<ViewholderRefreshBinding>inflateInternal(inflater, R.layout.viewholder_refresh, null, false, component));
  }

  public static ViewholderRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for layout viewholder_refresh.
   */
  @Deprecated
  public static ViewholderRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderRefreshBinding)bind(component, view, R.layout.viewholder_refresh);
  }
}
