/*
 * Declares the data-binding type for the accordion layout and exposes its RecyclerView. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with the accordion layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, so each operation has a single path to the helper.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewAccordionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether inflateInternal adds the new root to parent; with false,
    // parent still shapes the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAccordionBinding>inflateInternal(inflater, R.layout.view_accordion, parent, attachToParent, component);
  }

  @NonNull
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached.
    return ViewDataBinding.<ViewAccordionBinding>inflateInternal(inflater, R.layout.view_accordion, null, false, component);
  }

  public static ViewAccordionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccordionBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper binds the view against the accordion layout id and builds the concrete binding;
    // the cast relies on that result.
    return (ViewAccordionBinding)bind(component, view, R.layout.view_accordion);
  }
}
