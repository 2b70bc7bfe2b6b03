/*
 * Holds the views of the item_story layout: the row layout, image, image card, show button,
 * subtitle, text, title and liked marker. It also carries two bindable variables, a StoryItem and
 * a ClickStoryListener. The getters return what the abstract setters last stored, and the concrete
 * subclass's setters also schedule a rebind. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_story. If the caller
 * passes no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.meltero.ada.destinationscreens.databinding;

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

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.story.list.ClickStoryListener;
import com.meltero.ada.destinationscreens.story.list.StoryItem;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemStoryLayout;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final CardView storyImageCardView;

  @NonNull
  public final Button storyShow;

  @NonNull
  public final TextView storySubtitle;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final ImageView topicLiked;

  @Bindable
  protected StoryItem mStory;

  @Bindable
  protected ClickStoryListener mClickStoryListener;

  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemStoryLayout, ImageView storyImage, CardView storyImageCardView,
      Button storyShow, TextView storySubtitle, TextView storyText, TextView storyTitle,
      ImageView topicLiked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStoryLayout = itemStoryLayout;
    this.storyImage = storyImage;
    this.storyImageCardView = storyImageCardView;
    this.storyShow = storyShow;
    this.storySubtitle = storySubtitle;
    this.storyText = storyText;
    this.storyTitle = storyTitle;
    this.topicLiked = topicLiked;
  }

  /**
   * Implementations must schedule a rebind, because storing the field alone leaves the views
   * unchanged.
   */
  public abstract void setStory(@Nullable StoryItem story);

  @Nullable
  public StoryItem getStory() {
    return mStory;
  }

  /**
   * Implementations store the listener; clicks read the field when they happen.
   */
  public abstract void setClickStoryListener(@Nullable ClickStoryListener clickStoryListener);

  @Nullable
  public ClickStoryListener getClickStoryListener() {
    // Returns the last stored listener, or null if none has been set.
    return mClickStoryListener;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_story and creates its binding. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout params.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  public static ItemStoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_story, such as a recycled row, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
