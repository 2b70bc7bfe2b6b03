/*
 * Holds the data-binding views for the view_story_empty layout: three text views for an emoji, a
 * headline and a subhead. Each inflate and bind overload picks the given or default binding
 * component. It then delegates to ViewDataBinding with this layout's id, which produces the
 * concrete subclass. The class declares no bindable variables.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewStoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewEmoji;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewSubhead;

  /**
   * The three text views arrive in emoji, headline, subhead order, which the subclass takes from
   * slots 1, 2 and 3 of its bindings array.
   */
  protected ViewStoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewEmoji, TextView textViewHeadline, TextView textViewSubhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmoji = textViewEmoji;
    this.textViewHeadline = textViewHeadline;
    this.textViewSubhead = textViewSubhead;
  }

  @NonNull
  public static ViewStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the inflated view layout params from root without
    // adding it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_story_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_story_empty, null, false, component);
  }

  public static ViewStoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of a
    // view_story_empty layout.
    return (ViewStoryEmptyBinding)bind(component, view, R.layout.view_story_empty);
  }
}
