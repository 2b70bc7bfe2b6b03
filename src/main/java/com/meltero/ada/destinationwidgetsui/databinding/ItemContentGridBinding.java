/*
 * Typed handle for one content grid cell. It exposes the cell's eight views as final fields and
 * holds both the GridItem.ContentItem being shown and the ClickContentGridListener that receives
 * clicks. Its static factories inflate item_content_grid or bind a view that is already inflated.
 * The subclass implements both setters, which store the values here and schedule the view updates.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;

public abstract class ItemContentGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentItemLayout;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final CardView topicImageCardView;

  @NonNull
  public final ImageView topicLiked;

  @NonNull
  public final Button topicShow;

  @NonNull
  public final TextView topicSubtitle;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView topicTitle;

  /**
   * Written by the subclass's setContentGridItem and read back by getContentGridItem; it is null
   * until set.
   */
  @Bindable
  protected GridItem.ContentItem mContentGridItem;

  /**
   * The subclass reads this when a click happens rather than when it is set, so a listener set
   * after binding still receives clicks.
   */
  @Bindable
  protected ClickContentGridListener mClickContentGridListener;

  /**
   * The views arrive already located and cast. topicImageCardView is found by its id rather than
   * through a binding expression, and the subclass passes 0 for _localFieldCount.
   */
  protected ItemContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentItemLayout, ImageView topicImage, CardView topicImageCardView,
      ImageView topicLiked, Button topicShow, TextView topicSubtitle, TextView topicText,
      TextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemLayout = contentItemLayout;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
    this.topicLiked = topicLiked;
    this.topicShow = topicShow;
    this.topicSubtitle = topicSubtitle;
    this.topicText = topicText;
    this.topicTitle = topicTitle;
  }

  /**
   * A null item is accepted; the subclass then clears the texts and hides the liked icon, the show
   * button and the text view.
   */
  public abstract void setContentGridItem(@Nullable GridItem.ContentItem contentGridItem);

  @Nullable
  public GridItem.ContentItem getContentGridItem() {
    return mContentGridItem;
  }

  /**
   * The two setters may be called in either order, because each sets its own dirty bit and the
   * next rebind applies them together.
   */
  public abstract void setClickContentGridListener(
      @Nullable ClickContentGridListener clickContentGridListener);

  @Nullable
  public ClickContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot decides
   * whether the cell is added to it.
   */
  @NonNull
  public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentGridBinding>inflateInternal(inflater, R.layout.item_content_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the cell is detached and carries no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentGridBinding>inflateInternal(inflater, R.layout.item_content_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_content_grid instead of inflating a new one.
   */
  public static ItemContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentGridBinding)bind(component, view, R.layout.item_content_grid);
  }
}
