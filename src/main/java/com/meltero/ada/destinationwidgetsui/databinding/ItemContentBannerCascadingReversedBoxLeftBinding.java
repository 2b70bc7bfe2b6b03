/*
 * Exposes the views of the left-hand reversed box banner layout as typed fields and holds the
 * BannerViewModel that feeds them. An instance comes from one of two routes: the static inflate
 * overloads build the view tree from the layout, and bind attaches to a tree that is already
 * inflated. Both routes go through the data binding library, which returns the concrete subclass.
 * That subclass implements setViewModel and copies the model's values into these views each time
 * bindings run.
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
 * The view fields are final and set once in the constructor, so they always point at the views of
 * the one inflated tree this binding wraps.
 */
public abstract class ItemContentBannerCascadingReversedBoxLeftBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass while
   * binding; it stays null until a model is supplied.
   */
  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount as the number of observable slots the base class should
   * track, and it resolves each view from the inflated hierarchy before this constructor runs.
   */
  protected ItemContentBannerCascadingReversedBoxLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bannerImageView, ConstraintLayout bannerLayout,
      CardView contentCardView, CardView imageCardView, AppCompatTextView showMore,
      AppCompatTextView subTitleTextView, AppCompatTextView titleTextView) {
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
   * Uses the default binding component. When attachToRoot is true the layout is added to root;
   * otherwise root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static ItemContentBannerCascadingReversedBoxLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the binding component is supplied by the caller instead
   * of taken from the default.
   */
  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingReversedBoxLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentBannerCascadingReversedBoxLeftBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_reversed_box_left, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view carries no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemContentBannerCascadingReversedBoxLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCascadingReversedBoxLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContentBannerCascadingReversedBoxLeftBinding>inflateInternal(inflater, R.layout.item_content_banner_cascading_reversed_box_left, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemContentBannerCascadingReversedBoxLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBannerCascadingReversedBoxLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout, and the result is cast down to this
    // layout's binding type.
    return (ItemContentBannerCascadingReversedBoxLeftBinding)bind(component, view, R.layout.item_content_banner_cascading_reversed_box_left);
  }
}
