/*
 * Typed handle for the banner card layout. It exposes the card's six views as final fields and
 * holds the BannerViewModel that drives them. Its static factories either inflate the layout or
 * bind a view that is already inflated. The subclass supplies setViewModel and the actual view
 * updates, so this class only stores the views and the model field.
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

public abstract class ItemContentBannerCascadingSmallBoxBinding extends ViewDataBinding {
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
  public final AppCompatTextView titleTextView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ItemContentBannerCascadingSmallBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView bannerImageView,
      ConstraintLayout bannerLayout, CardView contentCardView, CardView imageCardView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerImageView = bannerImageView;
    this.bannerLayout = bannerLayout;
    this.contentCardView = contentCardView;
    this.imageCardView = imageCardView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass implements this, and it also marks the model as changed and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemContentBannerCascadingSmallBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingSmallBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentBannerCascadingSmallBoxBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_small_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBannerCascadingSmallBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingSmallBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContentBannerCascadingSmallBoxBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_small_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemContentBannerCascadingSmallBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBannerCascadingSmallBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContentBannerCascadingSmallBoxBinding)bind(component, view, R.layout.item_content_banner_cascading_small_box);
  }
}
