/*
 * Base for item_service_provider_info. It exposes the icon view and keeps the bindable
 * service-provider view item. A subclass implements setViewItem, and getViewItem returns whatever
 * was last stored. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout id. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_service_provider_info.
 */
public abstract class ItemServiceProviderInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Holds the item last passed to setViewItem, or null if none has been set.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem mViewItem;

  protected ItemServiceProviderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * ItemServiceProviderInfoBindingImpl stores the item, sets a dirty bit and schedules a rebind
   * that writes the title and subtitle.
   */
  public abstract void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem viewItem);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemServiceProviderInfoBinding>inflateInternal(inflater, R.layout.item_service_provider_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemServiceProviderInfoBinding>inflateInternal(inflater, R.layout.item_service_provider_info, null, false, component);
  }

  public static ItemServiceProviderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceProviderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_service_provider_info, since the cast relies on a lookup keyed
    // by that layout.
    return (ItemServiceProviderInfoBinding)bind(component, view, R.layout.item_service_provider_info);
  }
}
