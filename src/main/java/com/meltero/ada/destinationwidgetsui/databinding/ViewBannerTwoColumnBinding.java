/*
 * Declares the view references and the bindable BannerViewModel for the view_banner_two_column
 * layout, plus static factories that inflate or bind that layout. The concrete subclass supplies
 * setViewModel and the work of pushing view-model values into these views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel;

/**
 * Each public view field is final and is set once, by the constructor, from views the subclass
 * located in the layout.
 */
public abstract class ViewBannerTwoColumnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ViewBannerTwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImageView, ConstraintLayout bannerLayout, CardView contentCardView,
      CardView imageCardView, AppCompatTextView showMore, AppCompatTextView subTitleTextView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bannerLayout = bannerLayout;
    this.contentCardView = contentCardView;
    this.imageCardView = imageCardView;
    this.showMore = showMore;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewBannerTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are marked deprecated; the others pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ViewBannerTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerTwoColumnBinding>inflateInternal(inflater, R.layout.view_banner_two_column, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ViewBannerTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerTwoColumnBinding>inflateInternal(inflater, R.layout.view_banner_two_column, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere. The result is cast to this type, so the view must
   * come from view_banner_two_column.
   */
  public static ViewBannerTwoColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerTwoColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBannerTwoColumnBinding)bind(component, view, R.layout.view_banner_two_column);
  }
}
