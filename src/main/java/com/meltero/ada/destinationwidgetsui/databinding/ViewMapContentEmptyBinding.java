/*
 * Abstract binding for the view_map_content_empty layout that exposes its emoji, headline and
 * subhead text views as non-null fields. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the matching overload. That overload
 * calls inflateInternal or bind with R.layout.view_map_content_empty and returns the result as
 * this type.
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

public abstract class ViewMapContentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewEmoji;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewSubhead;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ViewMapContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewEmoji, TextView textViewHeadline, TextView textViewSubhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmoji = textViewEmoji;
    this.textViewHeadline = textViewHeadline;
    this.textViewSubhead = textViewSubhead;
  }

  @NonNull
  public static ViewMapContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewMapContentEmptyBinding>inflateInternal(inflater, R.layout.view_map_content_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here (root null, attachToRoot false), so the inflated view has no
    // parent's layout params applied.
    return ViewDataBinding.<ViewMapContentEmptyBinding>inflateInternal(inflater, R.layout.view_map_content_empty, null, false, component);
  }

  @NonNull
  public static ViewMapContentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapContentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this class.
    return (ViewMapContentEmptyBinding)bind(component, view, R.layout.view_map_content_empty);
  }
}
