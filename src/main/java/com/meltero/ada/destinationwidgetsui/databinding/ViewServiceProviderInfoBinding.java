/*
 * Holds the data-binding views for the view_service_provider_info layout: a recycler view, a "show
 * more" text view and a title text view, each as a final public field. Every static inflate and
 * bind overload settles on a binding component, taking DataBindingUtil's default when none is
 * given. It then hands this layout's id to ViewDataBinding, which builds the concrete subclass.
 * The layout declares no bindable variables, so the binding exposes views only.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewServiceProviderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass passes zero because it
   * observes no fields.
   */
  protected ViewServiceProviderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView showMore,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.title = title;
  }

  @NonNull
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, adding it to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_service_provider_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_service_provider_info, null, false, component);
  }

  public static ViewServiceProviderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceProviderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of a
    // view_service_provider_info layout.
    return (ViewServiceProviderInfoBinding)bind(component, view, R.layout.view_service_provider_info);
  }
}
