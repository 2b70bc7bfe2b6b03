/*
 * Declares the typed handle for the story layout. It holds thirteen views as final fields and
 * three bindable inputs (a Story, a cover-image URL and a StoryViewModel), each with an abstract
 * setter and a plain getter. This class only stores views and values; the concrete subclass
 * decides which inputs update which views. The static inflate and bind overloads create or attach
 * an instance for R.layout.fragment_story, and the short forms forward with the default
 * DataBindingComponent.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.story.StoryViewModel;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final BigGalleryView coverImageGallery;

  @NonNull
  public final Guideline coverImageGuide;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final ConstraintLayout storyConstraintLayout;

  @NonNull
  public final LinearLayout storyContentLike;

  @NonNull
  public final ImageView storyContentPlaceholder;

  @NonNull
  public final LinearLayout storyDynamicallyAddingViews;

  @NonNull
  public final ImageView storyImageViewLike;

  @NonNull
  public final LinearLayout storyLikeShareContainer;

  @NonNull
  public final NestedScrollView storyScrollView;

  @NonNull
  public final LinearLayout storyShare;

  @NonNull
  public final TextView storySubtitle;

  @NonNull
  public final TextView storyTitle;

  /**
   * The subclass's binding pass reads these three fields directly, and the getters return them
   * unchanged.
   */
  @Bindable
  protected Story mStory;

  @Bindable
  protected String mCoverImageUrl;

  @Bindable
  protected StoryViewModel mViewModel;

  /**
   * The subclass passes the views in already located. The parameter order, not the names, decides
   * which field receives which view.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigGalleryView coverImageGallery, Guideline coverImageGuide, FloatingActionButton fabBack,
      ConstraintLayout storyConstraintLayout, LinearLayout storyContentLike,
      ImageView storyContentPlaceholder, LinearLayout storyDynamicallyAddingViews,
      ImageView storyImageViewLike, LinearLayout storyLikeShareContainer,
      NestedScrollView storyScrollView, LinearLayout storyShare, TextView storySubtitle,
      TextView storyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageGallery = coverImageGallery;
    this.coverImageGuide = coverImageGuide;
    this.fabBack = fabBack;
    this.storyConstraintLayout = storyConstraintLayout;
    this.storyContentLike = storyContentLike;
    this.storyContentPlaceholder = storyContentPlaceholder;
    this.storyDynamicallyAddingViews = storyDynamicallyAddingViews;
    this.storyImageViewLike = storyImageViewLike;
    this.storyLikeShareContainer = storyLikeShareContainer;
    this.storyScrollView = storyScrollView;
    this.storyShare = storyShare;
    this.storySubtitle = storySubtitle;
    this.storyTitle = storyTitle;
  }

  /**
   * The subclass defines what setting a story does; getStory returns the last value it stored.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  /**
   * The subclass defines what setting the URL does; getCoverImageUrl returns the stored string, or
   * null if none was set.
   */
  public abstract void setCoverImageUrl(@Nullable String coverImageUrl);

  @Nullable
  public String getCoverImageUrl() {
    return mCoverImageUrl;
  }

  /**
   * The subclass defines what setting the view model does; getViewModel returns mViewModel as
   * stored.
   */
  public abstract void setViewModel(@Nullable StoryViewModel viewModel);

  @Nullable
  public StoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_story under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is fragment_story.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
