/*
 * Declares the item_event_grid binding. It has public fields for the event layout, its image and
 * the card around the image, plus an event grid item and a click listener held as bindable
 * properties. The getters return the last stored values. ItemEventGridBindingImpl implements the
 * setters by storing the value, marking it dirty and scheduling a rebind. Static factories inflate
 * item_event_grid or bind to a copy that already exists; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_event_grid.
 */
public abstract class ItemEventGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentItemEventLayout;

  @NonNull
  public final android.widget.ImageView topicImage;

  @NonNull
  public final androidx.cardview.widget.CardView topicImageCardView;

  /**
   * Set by setContentGridItem and read both when views are bound and when the layout is tapped;
   * may be null.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem mContentGridItem;

  /**
   * Read only when the event layout is tapped; a null value makes taps do nothing.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener mClickContentGridListener;

  /**
   * The subclass passes the views in this order: layout, image, then card view. Their lookup slots
   * are 1, 3 and 2, so parameter order and slot order differ.
   */
  protected ItemEventGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentItemEventLayout,
      android.widget.ImageView topicImage,
      androidx.cardview.widget.CardView topicImageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemEventLayout = contentItemEventLayout;
    this.topicImage = topicImage;
    this.topicImageCardView = topicImageCardView;
  }

  /**
   * ItemEventGridBindingImpl stores the item, sets dirty bit 0x1 and schedules a rebind that
   * rewrites the image, layout and texts.
   */
  public abstract void setContentGridItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem contentGridItem);

  /**
   * Returns the last item set, or null if none has been set.
   */
  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.content.GridItem.EventGridItem getContentGridItem() {
    return mContentGridItem;
  }

  /**
   * The implementation sets only dirty bit 0x2, so a listener change redraws no view.
   */
  public abstract void setClickContentGridListener(@Nullable com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener clickContentGridListener);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener getClickContentGridListener() {
    return mClickContentGridListener;
  }

  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEventGridBinding>inflateInternal(inflater, R.layout.item_event_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventGridBinding>inflateInternal(inflater, R.layout.item_event_grid, null, false, component);
  }

  public static ItemEventGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_event_grid layout, and the result is cast to this type.
    return (ItemEventGridBinding)bind(component, view, R.layout.item_event_grid);
  }
}
