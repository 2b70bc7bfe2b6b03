/*
 * Declares the data-binding type for the full banner layout. It exposes the action button, image,
 * text container, title and subtitle views, along with the bindable BannerViewModel. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the full banner layout
 * id, and uses DataBindingUtil's default component when the caller gives none. setViewModel is
 * left to a subclass. getViewModel returns the last model stored, or null before one is set.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel;

public abstract class ViewBannerFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected BannerViewModel mViewModel;

  protected ViewBannerFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView bannerImageView,
      LinearLayout llTextContainer, AppCompatTextView subTitleTextView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerImageView = bannerImageView;
    this.llTextContainer = llTextContainer;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether inflateInternal adds the new root to parent; with false,
    // parent still shapes the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerFullBinding>inflateInternal(inflater, R.layout.view_banner_full, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root comes back detached.
    return ViewDataBinding.<ViewBannerFullBinding>inflateInternal(inflater, R.layout.view_banner_full, null, false, component);
  }

  public static ViewBannerFullBinding bind(@NonNull View view) {
    // The view must come from the full banner layout, since the helper binds it against that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the banner binding for this layout id.
    return (ViewBannerFullBinding)bind(component, view, R.layout.view_banner_full);
  }
}
