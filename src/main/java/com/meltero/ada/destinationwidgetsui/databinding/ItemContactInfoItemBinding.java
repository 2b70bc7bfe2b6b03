/*
 * Abstract data-binding holder for a contact info row: it exposes the icon ImageView and holds a
 * bindable ContactInfoItemViewItem. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_contact_info_item, and the bind overloads
 * wrap an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass implements setViewItem and writes the item's fields into its own private views.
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
 * Data-binding base for item_contact_info_item.
 */
public abstract class ItemContactInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Written only by the subclass's setViewItem, and null until an item is set.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem mViewItem;

  /**
   * The icon is the only view exposed here. The text views are private to the subclass.
   */
  protected ItemContactInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem viewItem);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactInfoItemBinding>inflateInternal(inflater, R.layout.item_contact_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<ItemContactInfoItemBinding>inflateInternal(inflater, R.layout.item_contact_info_item, null, false, component);
  }

  public static ItemContactInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the item_contact_info_item layout id, so the view must come from that
    // layout.
    return (ItemContactInfoItemBinding)bind(component, view, R.layout.item_contact_info_item);
  }
}
