/*
 * Holds the views of the badge detail layout and the BadgeDetailViewModel bound to it, and leaves
 * the actual rebinding to a subclass that implements setViewModel. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_badge_detail, and the overloads
 * that take no component pass DataBindingUtil's default component. The view fields are final and
 * set once in the constructor, so a binding keeps pointing at the views it was created with.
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
 * Data-binding base for activity_badge_detail.
 */
public abstract class ActivityBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewProgressBar;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView textViewSubTitle;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Marked Bindable so that property-change notifications under BR.viewModel refer to it. Only the
   * subclass's setViewModel writes it, and getViewModel returns null until one has been set.
   */
  @Bindable
  protected cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * seven views arrive already looked up by the subclass, in this fixed parameter order.
   */
  protected ActivityBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardViewProgressBar,
      android.widget.ImageView imageView,
      android.widget.ProgressBar progressBar,
      android.widget.TextView textViewSubTitle,
      android.widget.TextView textViewTitle,
      androidx.appcompat.widget.Toolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProgressBar = cardViewProgressBar;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.competions.BadgeDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged and uses the default binding component.
   */
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. As with LayoutInflater in general, the root
   * element's layout parameters are then not resolved against any parent.
   */
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_badge_detail. The cast relies on the base
   * bind returning a binding for that layout.
   */
  public static ActivityBadgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBadgeDetailBinding)bind(component, view, R.layout.activity_badge_detail);
  }
}
