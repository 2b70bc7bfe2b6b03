/*
 * Abstract data binding for fragment_price_list that exposes its one RecyclerView as a public
 * final field set by a subclass. Every inflate and bind overload passes the layout id to
 * ViewDataBinding helpers. Overloads without a component use DataBindingUtil's default component.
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
 * Data-binding base for fragment_price_list.
 */
public abstract class FragmentPriceListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes its observable-slot count and the RecyclerView it has already looked up.
   */
  protected FragmentPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_price_list against root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPriceListBinding>inflateInternal(inflater, R.layout.fragment_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached hierarchy with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPriceListBinding>inflateInternal(inflater, R.layout.fragment_price_list, null, false, component);
  }

  public static FragmentPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_price_list.
    return (FragmentPriceListBinding)bind(component, view, R.layout.fragment_price_list);
  }
}
