/*
 * Binds the item_outline_product_grid layout and exposes each of its views as a final field: a
 * title, a subtitle, an image inside a card view, current and crossed prices, and three flag
 * labels. It holds two bindable variables, the GridItem.ProductGridItem to show and a
 * ClickContentGridListener. Their setters are abstract, so how the values reach the views is left
 * to a concrete subclass, while the getters here return the stored values. Static inflate and bind
 * methods resolve to the base ViewDataBinding helpers with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemOutlineProductGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentItemProductLayout;

  @NonNull
  public final AppCompatTextView crossedPrice;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatTextView freeFlagText;

  @NonNull
  public final ConstraintLayout pricesConstraintLayout;

  @NonNull
  public final AppCompatTextView reducedPercentFlagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView topFlagText;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final CardView topicImageCardView;

  @NonNull
  public final TextView topicSubtitle;

  /**
   * The product currently bound; it stays null until setContentGridItem stores one.
   */
  @Bindable
  protected GridItem.ProductGridItem mContentGridItem;

  /**
   * The listener passed in through setClickContentGridListener; it is null until set.
   */
  @Bindable
  protected ClickContentGridListener mClickContentGridListener;

  /**
   * All eleven view references are assigned once here and are not reassigned.
   */
  protected ItemOutlineProductGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentItemProductLayout,
      AppCompatTextView crossedPrice, AppCompatTextView currentPrice,
      AppCompatTextView freeFlagText, ConstraintLayout pricesConstraintLayout,
      AppCompatTextView reducedPercentFlagText, TextView title, AppCompatTextView topFlagText,
      AppCompatImageView topicImage, CardView topicImageCardView, TextView topicSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemProductLayout = contentItemProductLayout;
    this.crossedPrice = crossedPrice;
    this.currentPrice = currentPrice;
    this.freeFlagText = freeFlagText;
    this.pricesConstraintLayout = pricesConstraintLayout;
    this.reducedPercentFlagText = reducedPercentFlagText;
    this.title = title;
    this.topFlagText = topFlagText;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
    this.topicSubtitle = topicSubtitle;
  }

  /**
   * Null is accepted; getContentGridItem returns whatever the implementation has put into
   * mContentGridItem.
   */
  public abstract void setContentGridItem(@Nullable GridItem.ProductGridItem contentGridItem);

  @Nullable
  public GridItem.ProductGridItem getContentGridItem() {
    return mContentGridItem;
  }

  /**
   * Like the item setter, this accepts null, and the getter below returns the stored field.
   */
  public abstract void setClickContentGridListener(
      @Nullable ClickContentGridListener clickContentGridListener);

  @Nullable
  public ClickContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  @NonNull
  public static ItemOutlineProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOutlineProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<ItemOutlineProductGridBinding>inflateInternal(inflater, R.layout.item_outline_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOutlineProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a view not yet attached to any parent.
    return ViewDataBinding.<ItemOutlineProductGridBinding>inflateInternal(inflater, R.layout.item_outline_product_grid, null, false, component);
  }

  public static ItemOutlineProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOutlineProductGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_outline_product_grid.
    return (ItemOutlineProductGridBinding)bind(component, view, R.layout.item_outline_product_grid);
  }
}
