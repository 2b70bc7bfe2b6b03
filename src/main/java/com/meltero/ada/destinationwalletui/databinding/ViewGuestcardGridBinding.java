/*
 * Typed binding for the view_guestcard_grid layout, holding references to a headline text view, a
 * subhead text view and a recycler view. It declares no bindable variables, so callers fill these
 * views themselves. The static factories either inflate the layout or wrap an existing view, and
 * they pass the default binding component when none is given.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwalletui.R;

public abstract class ViewGuestcardGridBinding extends ViewDataBinding {
  /**
   * Found by id in the inflated layout and set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewSubhead;

  /**
   * The concrete subclass supplies the three views it located in the inflated tree.
   */
  protected ViewGuestcardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textViewHeadline, TextView textViewSubhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewHeadline = textViewHeadline;
    this.textViewSubhead = textViewSubhead;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static ViewGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuestcardGridBinding>inflateInternal(inflater, R.layout.view_guestcard_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuestcardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuestcardGridBinding>inflateInternal(inflater, R.layout.view_guestcard_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_guestcard_grid instead of inflating a new one.
   */
  public static ViewGuestcardGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuestcardGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGuestcardGridBinding)bind(component, view, R.layout.view_guestcard_grid);
  }
}
