/*
 * Gives typed access to the fragment_story_filter layout through the data-binding runtime,
 * exposing its FilterBarView as a final field. Every creation path ends in the ViewDataBinding
 * base class. The inflate overloads call inflateInternal with the layout id, and the bind
 * overloads call the base bind on an existing view. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView;

public abstract class FragmentStoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final FilterBarView storyFilterBarView;

  /**
   * Protected, so only a subclass can build it; _localFieldCount tells the base class how many
   * observable fields it must track, and FragmentStoryFilterBindingImpl passes 0.
   */
  protected FragmentStoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterBarView storyFilterBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyFilterBarView = storyFilterBarView;
  }

  @NonNull
  public static FragmentStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is handed to the runtime, which decides whether the inflated root joins
    // parent.
    return ViewDataBinding.<FragmentStoryFilterBinding>inflateInternal(inflater, R.layout.fragment_story_filter, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated detached.
    return ViewDataBinding.<FragmentStoryFilterBinding>inflateInternal(inflater, R.layout.fragment_story_filter, null, false, component);
  }

  public static FragmentStoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FragmentStoryFilterBinding)bind(component, view, R.layout.fragment_story_filter);
  }
}
