/*
 * Abstract data-binding base for a feed row with one image view and a FeedBrazeAdViewHolder
 * variable. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They then delegate to the overloads that take one, which ask ViewDataBinding to
 * create the concrete binding for R.layout.viewholder_feed_braze_ad.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.feed.viewholder.FeedBrazeAdViewHolder;

/**
 * Base binding for R.layout.viewholder_feed_braze_ad; the generated subclass binds its variables.
 */
public abstract class ViewholderFeedBrazeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected FeedBrazeAdViewHolder mHolder;

  protected ViewholderFeedBrazeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The implementation stores the holder and requests a rebind.
   */
  public abstract void setHolder(@Nullable FeedBrazeAdViewHolder holder);

  @Nullable
  public FeedBrazeAdViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderFeedBrazeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedBrazeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component chosen here is passed to the new binding along with the layout id.
    return ViewDataBinding.<ViewholderFeedBrazeAdBinding>inflateInternal(inflater, R.layout.viewholder_feed_braze_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedBrazeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedBrazeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<ViewholderFeedBrazeAdBinding>inflateInternal(inflater, R.layout.viewholder_feed_braze_ad, null, false, component);
  }

  @NonNull
  public static ViewholderFeedBrazeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedBrazeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout being a ViewholderFeedBrazeAdBinding.
    return (ViewholderFeedBrazeAdBinding)bind(component, view, R.layout.viewholder_feed_braze_ad);
  }
}
