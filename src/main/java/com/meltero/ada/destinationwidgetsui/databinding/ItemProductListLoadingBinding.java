/*
 * Holds typed references to the nine views of the item_product_list_loading layout, a
 * ShimmerFrameLayout among them. Static factories inflate that layout or bind an existing view to
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those hand the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way through ViewDataBinding.bind. No
 * bindable variable is declared, so the binding carries views only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemProductListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView datesText;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final ConstraintLayout productListItemLayout;

  @NonNull
  public final AppCompatTextView timesText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final CardView topicImageCardView;

  protected ItemProductListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryText, AppCompatTextView datesText, ShimmerFrameLayout layoutShimmer,
      AppCompatTextView locationText, ConstraintLayout productListItemLayout,
      AppCompatTextView timesText, AppCompatTextView title, AppCompatImageView topicImage,
      CardView topicImageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.datesText = datesText;
    this.layoutShimmer = layoutShimmer;
    this.locationText = locationText;
    this.productListItemLayout = productListItemLayout;
    this.timesText = timesText;
    this.title = title;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemProductListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListLoadingBinding>inflateInternal(inflater, R.layout.item_product_list_loading, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemProductListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemProductListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListLoadingBinding>inflateInternal(inflater, R.layout.item_product_list_loading, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be the root
   * of an item_product_list_loading layout.
   */
  public static ItemProductListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductListLoadingBinding)bind(component, view, R.layout.item_product_list_loading);
  }
}
