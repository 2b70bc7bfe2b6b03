/*
 * Declares the binding for the item_price_list_item layout: title, description and price TextViews
 * plus a bindable view item. Subclasses supply setViewItem. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, using the default component when none is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;

public abstract class ItemPriceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setViewItem and read both by getViewItem and by the binding pass; it
   * may be null.
   */
  @Bindable
  protected PriceListView.PriceListItemViewItem mViewItem;

  protected ItemPriceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.title = title;
  }

  /**
   * ItemPriceListItemBindingImpl stores the item and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setViewItem(@Nullable PriceListView.PriceListItemViewItem viewItem);

  @Nullable
  public PriceListView.PriceListItemViewItem getViewItem() {
    // Returns the stored item, which may be one whose rebind has not yet run.
    return mViewItem;
  }

  @NonNull
  public static ItemPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceListItemBinding>inflateInternal(inflater, R.layout.item_price_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached.
    return ViewDataBinding.<ItemPriceListItemBinding>inflateInternal(inflater, R.layout.item_price_list_item, null, false, component);
  }

  public static ItemPriceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemPriceListItemBinding)bind(component, view, R.layout.item_price_list_item);
  }
}
