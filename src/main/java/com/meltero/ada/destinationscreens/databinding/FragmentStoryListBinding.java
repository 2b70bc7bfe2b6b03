/*
 * Typed handle for the story-list layout. It exposes the root ConstraintLayout, the filter
 * fragment container, the RecyclerView, a separator and the StoryEmptyView as final fields. It
 * declares no bindable variables, so these fields are its only way in. The static inflate and bind
 * overloads create or attach an instance for R.layout.fragment_story_list, and the short forms
 * forward with the default DataBindingComponent.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationwidgetsui.views.StoryEmptyView;

public abstract class FragmentStoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView layoutContainerStoryFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final StoryEmptyView viewStoryEmpty;

  /**
   * Stores the views that the subclass located; no checks are made here.
   */
  protected FragmentStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView layoutContainerStoryFilter,
      RecyclerView recyclerView, View viewSeparator, StoryEmptyView viewStoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.layoutContainerStoryFilter = layoutContainerStoryFilter;
    this.recyclerView = recyclerView;
    this.viewSeparator = viewSeparator;
    this.viewStoryEmpty = viewStoryEmpty;
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_story_list under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root view.
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, null, false, component);
  }

  public static FragmentStoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is fragment_story_list.
    return (FragmentStoryListBinding)bind(component, view, R.layout.fragment_story_list);
  }
}
