/*
 * Binds the item_content_grid_item_content_small layout to one GridItem.ContentItem. It keeps six
 * views: the big variant's set without a separate body text view. The abstract class holds the
 * view fields and the bindable item, and ItemContentGridItemContentSmallBindingImpl implements the
 * setter and updates the views. inflate builds a fresh tree from the layout and bind wraps an
 * existing one. Each overload without a component passes the default component to the matching
 * deprecated overload.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemContentGridItemContentSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView topicImageView;

  @NonNull
  public final AppCompatImageView topicLiked;

  @NonNull
  public final Button topicShow;

  @NonNull
  public final AppCompatTextView topicSubtitle;

  @NonNull
  public final AppCompatTextView topicTitle;

  /**
   * The item from the last setContentGridItem call; it stays null until that call and is what the
   * subclass reads when it rebinds.
   */
  @Bindable
  protected GridItem.ContentItem mContentGridItem;

  /**
   * Stores views already resolved by the subclass; each argument position maps to one field,
   * whatever slot the view came from.
   */
  protected ItemContentGridItemContentSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ShapeableImageView topicImageView,
      AppCompatImageView topicLiked, Button topicShow, AppCompatTextView topicSubtitle,
      AppCompatTextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.topicImageView = topicImageView;
    this.topicLiked = topicLiked;
    this.topicShow = topicShow;
    this.topicSubtitle = topicSubtitle;
    this.topicTitle = topicTitle;
  }

  /**
   * The implementation records the item and only schedules the view update.
   */
  public abstract void setContentGridItem(@Nullable GridItem.ContentItem contentGridItem);

  @Nullable
  public GridItem.ContentItem getContentGridItem() {
    return mContentGridItem;
  }

  @NonNull
  public static ItemContentGridItemContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridItemContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; with a null root the top view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemContentGridItemContentSmallBinding>inflateInternal(inflater, R.layout.item_content_grid_item_content_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentGridItemContentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridItemContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<ItemContentGridItemContentSmallBinding>inflateInternal(inflater, R.layout.item_content_grid_item_content_small, null, false, component);
  }

  @NonNull
  public static ItemContentGridItemContentSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridItemContentSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id; the view must come from
    // item_content_grid_item_content_small.
    return (ItemContentGridItemContentSmallBinding)bind(component, view, R.layout.item_content_grid_item_content_small);
  }
}
