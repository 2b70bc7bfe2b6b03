/*
 * Abstract data-binding base for a feed item row: it exposes eight views, including the image and
 * graph containers, a progress bar and two text views. It holds two variables, a
 * FeedItemViewHolder and a FeedItemUiModel, whose setters a subclass implements and whose getters
 * return the last stored values. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one, which create
 * the concrete binding for R.layout.viewholder_feed_item through ViewDataBinding.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel;
import cc.belbero.android.screens.feed.viewholder.FeedItemViewHolder;
import cc.belbero.skilineuikit.views.graph.FeedGraphView;

/**
 * Base binding for R.layout.viewholder_feed_item; the generated subclass binds its variables.
 */
public abstract class ViewholderFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardViewImageView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final FeedGraphView graphView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout linearLayoutGraphView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewShowSkiday;

  @NonNull
  public final TextView tvMediaNotAvailable;

  @Bindable
  protected FeedItemViewHolder mHolder;

  /**
   * Set only through setUiModel; may be null until a model is bound.
   */
  @Bindable
  protected FeedItemUiModel mUiModel;

  /**
   * The views come from the subclass's mapped array in this fixed parameter order, so the order
   * must match the subclass.
   */
  protected ViewholderFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardViewImageView, FrameLayout frameLayoutContent, FeedGraphView graphView, ImageView imageView, FrameLayout linearLayoutGraphView, ProgressBar progressBar, TextView textViewShowSkiday, TextView tvMediaNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImageView = cardViewImageView;
    this.frameLayoutContent = frameLayoutContent;
    this.graphView = graphView;
    this.imageView = imageView;
    this.linearLayoutGraphView = linearLayoutGraphView;
    this.progressBar = progressBar;
    this.textViewShowSkiday = textViewShowSkiday;
    this.tvMediaNotAvailable = tvMediaNotAvailable;
  }

  /**
   * The implementation stores the holder and schedules a rebind.
   */
  public abstract void setHolder(@Nullable FeedItemViewHolder holder);

  @Nullable
  public FeedItemViewHolder getHolder() {
    return mHolder;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setUiModel(@Nullable FeedItemUiModel uiModel);

  @Nullable
  public FeedItemUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ViewholderFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload given
    // DataBindingUtil's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, so root must be non-null.
    return ViewDataBinding.<ViewholderFeedItemBinding>inflateInternal(inflater, R.layout.viewholder_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached.
    return ViewDataBinding.<ViewholderFeedItemBinding>inflateInternal(inflater, R.layout.viewholder_feed_item, null, false, component);
  }

  @NonNull
  public static ViewholderFeedItemBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a ViewholderFeedItemBinding.
    return (ViewholderFeedItemBinding)bind(component, view, R.layout.viewholder_feed_item);
  }
}
