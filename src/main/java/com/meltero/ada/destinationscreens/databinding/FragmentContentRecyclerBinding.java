/*
 * Declares the data-binding type for fragment_content_recycler, exposing a sticky FrameLayout
 * container and a RecyclerView. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout ID, which produce the concrete binding for the layout.
 * Overloads without a component argument supply DataBindingUtil's default component. The overloads
 * that take an explicit component are marked deprecated.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for fragment_content_recycler.
 */
public abstract class FragmentContentRecyclerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass has already located.
   */
  @NonNull
  public final android.widget.FrameLayout containerSticky;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentRecyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout containerSticky,
      androidx.recyclerview.widget.RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSticky = containerSticky;
    this.contentRecyclerView = contentRecyclerView;
  }

  @NonNull
  public static FragmentContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. The type
    // argument fixes the static return type.
    return ViewDataBinding.<FragmentContentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_content_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached, as with the explicit-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_content_recycler, null, false, component);
  }

  public static FragmentContentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout ID is a
    // FragmentContentRecyclerBinding.
    return (FragmentContentRecyclerBinding)bind(component, view, R.layout.fragment_content_recycler);
  }
}
