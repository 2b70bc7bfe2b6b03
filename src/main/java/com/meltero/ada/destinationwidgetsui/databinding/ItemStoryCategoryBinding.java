/*
 * Declares the views and bindable variables of the item_story_category layout: an image, the card
 * holding it, the root layout and a title, plus a category item and an image URL. Callers create
 * it through the static inflate or bind factories, which all end in ViewDataBinding with the
 * layout id. Values are set through setCategory and setImageUrl, which the subclass implements so
 * changes reach the views. The getters return whatever was last stored in the protected fields.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem;

public abstract class ItemStoryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemStoryCategoryImage;

  @NonNull
  public final CardView itemStoryCategoryImageCard;

  @NonNull
  public final ConstraintLayout itemStoryCategoryLayout;

  @NonNull
  public final TextView itemStoryCategoryTitle;

  /**
   * Protected so the implementing subclass can store the value in its setter and read it when
   * binding; null is allowed.
   */
  @Bindable
  protected ContentViewItem.CategoryGrid.Item mCategory;

  @Bindable
  protected String mImageUrl;

  protected ItemStoryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemStoryCategoryImage, CardView itemStoryCategoryImageCard,
      ConstraintLayout itemStoryCategoryLayout, TextView itemStoryCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStoryCategoryImage = itemStoryCategoryImage;
    this.itemStoryCategoryImageCard = itemStoryCategoryImageCard;
    this.itemStoryCategoryLayout = itemStoryCategoryLayout;
    this.itemStoryCategoryTitle = itemStoryCategoryTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; the title shown comes from this item.
   */
  public abstract void setCategory(@Nullable ContentViewItem.CategoryGrid.Item category);

  @Nullable
  public ContentViewItem.CategoryGrid.Item getCategory() {
    return mCategory;
  }

  /**
   * Implementations store the URL and schedule a rebind that touches the image view only.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_story_category into root, attaching only when attachToRoot is true; the type
    // argument assumes the layout produces this binding.
    return ViewDataBinding.<ItemStoryCategoryBinding>inflateInternal(inflater, R.layout.item_story_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container, so
    // the caller must add it.
    return ViewDataBinding.<ItemStoryCategoryBinding>inflateInternal(inflater, R.layout.item_story_category, null, false, component);
  }

  @NonNull
  public static ItemStoryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other bind method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStoryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_story_category; the layout id is passed so
    // the matching binding class is chosen.
    return (ItemStoryCategoryBinding)bind(component, view, R.layout.item_story_category);
  }
}
