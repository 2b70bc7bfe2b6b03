package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.feed.viewholder.FeedHeaderViewHolder;

/**
 * Base binding for R.layout.viewholder_feed_header; the generated subclass binds its variables.
 */
public abstract class ViewholderFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button settingsButton;

  @Bindable
  protected FeedHeaderViewHolder mHolder;

  protected ViewholderFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsButton = settingsButton;
  }

  public abstract void setHolder(@Nullable FeedHeaderViewHolder holder);

  @Nullable
  public FeedHeaderViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderFeedHeaderBinding>inflateInternal(inflater, R.layout.viewholder_feed_header, null, false, component);
  }

  @NonNull
  public static ViewholderFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderFeedHeaderBinding)bind(component, view, R.layout.viewholder_feed_header);
  }
}
