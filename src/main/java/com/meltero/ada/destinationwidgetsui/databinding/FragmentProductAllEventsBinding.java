/*
 * Abstract data binding for fragment_product_all_events that exposes a single RecyclerView as a
 * public final field supplied by a subclass. Its inflate and bind overloads all route through
 * ViewDataBinding helpers with this layout id. Overloads that omit a component use
 * DataBindingUtil's default component.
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

/**
 * Data-binding base for fragment_product_all_events.
 */
public abstract class FragmentProductAllEventsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the observable-slot count and the RecyclerView already resolved by the subclass.
   */
  protected FragmentProductAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProductAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_product_all_events against root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProductAllEventsBinding>inflateInternal(inflater, R.layout.fragment_product_all_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached hierarchy that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentProductAllEventsBinding>inflateInternal(inflater, R.layout.fragment_product_all_events, null, false, component);
  }

  public static FragmentProductAllEventsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductAllEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_all_events.
    return (FragmentProductAllEventsBinding)bind(component, view, R.layout.fragment_product_all_events);
  }
}
