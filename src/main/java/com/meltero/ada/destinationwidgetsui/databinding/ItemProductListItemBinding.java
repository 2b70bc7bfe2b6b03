/*
 * Connects a product list entry layout to a nullable ProductListViewItem.Item and exposes twelve
 * views as final fields, including two ConstraintLayouts, a CardView and an image view. Every
 * static inflate and bind method ends at item_product_list_item; when the caller gives no binding
 * component, DataBindingUtil's default one is used. setViewItem is abstract, so a concrete
 * subclass decides how the item reaches the views. getViewItem only returns the last stored item.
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
import com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewItem;

public abstract class ItemProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final ConstraintLayout dateConstraintLayout;

  @NonNull
  public final AppCompatTextView datesText;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final ConstraintLayout productListItemLayout;

  @NonNull
  public final AppCompatTextView timesText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topFlagText;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final CardView topicImageCardView;

  /**
   * Null until setViewItem runs, and getViewItem returns that null as it is.
   */
  @Bindable
  protected ProductListViewItem.Item mViewItem;

  /**
   * Each view arrives already resolved; the constructor only stores them, matching parameters to
   * fields one for one, and passes _localFieldCount straight to ViewDataBinding.
   */
  protected ItemProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryText, ConstraintLayout dateConstraintLayout,
      AppCompatTextView datesText, AppCompatTextView day, AppCompatTextView locationText,
      AppCompatTextView month, ConstraintLayout productListItemLayout, AppCompatTextView timesText,
      AppCompatTextView title, AppCompatTextView topFlagText, AppCompatImageView topicImage,
      CardView topicImageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.dateConstraintLayout = dateConstraintLayout;
    this.datesText = datesText;
    this.day = day;
    this.locationText = locationText;
    this.month = month;
    this.productListItemLayout = productListItemLayout;
    this.timesText = timesText;
    this.title = title;
    this.topFlagText = topFlagText;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
  }

  /**
   * The item may be null; whatever the implementation stores here is what getViewItem returns.
   */
  public abstract void setViewItem(@Nullable ProductListViewItem.Item viewItem);

  @Nullable
  public ProductListViewItem.Item getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so a component set globally there also
    // applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} or the other inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params and the caller attaches the view.
    return ViewDataBinding.<ItemProductListItemBinding>inflateInternal(inflater, R.layout.item_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as the overload above, for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater)} or the other
   * inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets its layout params only when
    // it is added somewhere.
    return ViewDataBinding.<ItemProductListItemBinding>inflateInternal(inflater, R.layout.item_product_list_item, null, false, component);
  }

  @NonNull
  public static ItemProductListItemBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_product_list_item layout.
    return (ItemProductListItemBinding)bind(component, view, R.layout.item_product_list_item);
  }
}
