/*
 * Declares the data-binding holder for a tour grid card. It exposes the card's views as final
 * fields and two bindable variables, the tour grid item and a click listener, whose setters a
 * subclass supplies. The constructor receives views already located by the binding framework. Each
 * inflate or bind overload routes through ViewDataBinding with this layout's id, using the default
 * component where none is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemTourGridBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never replaced, so references taken from this
   * holder stay valid for its lifetime.
   */
  @NonNull
  public final ConstraintLayout contentItemTourLayout;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout pricesConstraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final CardView topicImageCardView;

  @NonNull
  public final ImageView topicLiked;

  @NonNull
  public final TextView topicSubtitle;

  /**
   * Typed as plain View, so only general View operations are available on it without a cast.
   */
  @NonNull
  public final View vBanner;

  /**
   * Item currently shown. Only the subclass setter writes it and the getter returns it as is, so
   * it is null until set.
   */
  @Bindable
  protected GridItem.TourGridItem mContentGridItem;

  /**
   * Click listener variable. It is null until the subclass setter stores one;
   * getClickContentGridListener only reads it.
   */
  @Bindable
  protected ClickContentGridListener mClickContentGridListener;

  protected ItemTourGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentItemTourLayout, Guideline glHorizontal, Guideline glVertical,
      ImageView imgBanner, ConstraintLayout pricesConstraintLayout, TextView title,
      AppCompatImageView topicImage, CardView topicImageCardView, ImageView topicLiked,
      TextView topicSubtitle, View vBanner) {
    // The local field count goes to ViewDataBinding, which uses it for its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemTourLayout = contentItemTourLayout;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.imgBanner = imgBanner;
    this.pricesConstraintLayout = pricesConstraintLayout;
    this.title = title;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
    this.topicLiked = topicLiked;
    this.topicSubtitle = topicSubtitle;
    this.vBanner = vBanner;
  }

  public abstract void setContentGridItem(@Nullable GridItem.TourGridItem contentGridItem);

  @Nullable
  public GridItem.TourGridItem getContentGridItem() {
    return mContentGridItem;
  }

  public abstract void setClickContentGridListener(@Nullable ClickContentGridListener clickContentGridListener);

  @Nullable
  public ClickContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  @NonNull
  public static ItemTourGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The parameterless-parent overload takes
    // the same path with a null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourGridBinding>inflateInternal(inflater, R.layout.item_tour_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourGridBinding>inflateInternal(inflater, R.layout.item_tour_grid, null, false, component);
  }

  public static ItemTourGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_tour_grid; the library picks the binding class from
    // the layout id.
    return (ItemTourGridBinding)bind(component, view, R.layout.item_tour_grid);
  }
}
