/*
 * Exposes the views of the cascading big box banner layout as final fields: an action button, a
 * banner image, the banner's ConstraintLayout, two cards, and title and subtitle text views. It
 * also holds the BannerViewModel bound to those views. A caller gets an instance in one of two
 * ways: inflate the layout through a static inflate method, or wrap an existing root view with
 * bind. Both paths reach the ViewDataBinding base class with this layout's id. The model arrives
 * through the abstract setViewModel, whose implementation records it and schedules a rebind rather
 * than touching the views directly.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel;

public abstract class ItemContentBannerCascadingBigBoxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The subclass supplies the views found in the inflated hierarchy, already cast to these types.
   * _localFieldCount is the number of observable slots the base class keeps for it.
   */
  protected ItemContentBannerCascadingBigBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView bannerImageView,
      ConstraintLayout bannerLayout, CardView contentCardView, CardView imageCardView,
      AppCompatTextView subTitleTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerImageView = bannerImageView;
    this.bannerLayout = bannerLayout;
    this.contentCardView = contentCardView;
    this.imageCardView = imageCardView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Accepts null. Implementations store the model and request a rebind, so the views reflect it
   * only after the next binding pass.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemContentBannerCascadingBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. Callers without a custom component should use
    // this form instead of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With root given and
    // attachToRoot false, the parent still supplies layout params.
    return ViewDataBinding.<ItemContentBannerCascadingBigBoxBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_big_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBannerCascadingBigBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemContentBannerCascadingBigBoxBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_big_box, null, false, component);
  }

  @NonNull
  public static ItemContentBannerCascadingBigBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingBigBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the cast relies on the base class
    // returning a binding for that layout id.
    return (ItemContentBannerCascadingBigBoxBinding)bind(component, view, R.layout.item_content_banner_cascading_big_box);
  }
}
