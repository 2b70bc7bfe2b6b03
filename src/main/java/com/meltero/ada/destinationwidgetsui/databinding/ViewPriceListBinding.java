/*
 * Abstract binding for the view_price_list layout. It exposes the previous and next circle images,
 * the title and description text, a card view, a ViewPager2 and a TabLayout used as page
 * indicator, plus the bindable variable viewItem of type PriceListView. setViewItem is abstract
 * and getViewItem reads the protected field mViewItem, so the subclass's setter has to write that
 * field for the getter to return the new value. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. The others call inflateInternal or bind
 * with R.layout.view_price_list.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPriceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleNext;

  @NonNull
  public final AppCompatImageView circlePrevious;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TabLayout pageIndicatorTabLayout;

  @NonNull
  public final CardView priceListCardView;

  @NonNull
  public final TextView priceListTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so the concrete subclass can write it. It stays null until setViewItem stores a
   * value.
   */
  @Bindable
  protected PriceListView mViewItem;

  /**
   * Argument order must match the order in which the subclass passes the views from its bindings
   * array.
   */
  protected ViewPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleNext, AppCompatImageView circlePrevious, TextView descriptionText,
      TabLayout pageIndicatorTabLayout, CardView priceListCardView, TextView priceListTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleNext = circleNext;
    this.circlePrevious = circlePrevious;
    this.descriptionText = descriptionText;
    this.pageIndicatorTabLayout = pageIndicatorTabLayout;
    this.priceListCardView = priceListCardView;
    this.priceListTitle = priceListTitle;
    this.viewPager = viewPager;
  }

  /**
   * getViewItem returns mViewItem, so an implementation has to write that field for the getter to
   * reflect the value passed here.
   */
  public abstract void setViewItem(@Nullable PriceListView viewItem);

  @Nullable
  public PriceListView getViewItem() {
    // Returns null until a view item has been set.
    return mViewItem;
  }

  @NonNull
  public static ViewPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<ViewPriceListBinding>inflateInternal(inflater, R.layout.view_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root view itself.
    return ViewDataBinding.<ViewPriceListBinding>inflateInternal(inflater, R.layout.view_price_list, null, false, component);
  }

  @NonNull
  public static ViewPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this class.
    return (ViewPriceListBinding)bind(component, view, R.layout.view_price_list);
  }
}
