/*
 * Holds a typed reference to the title TextView of the item_form_row_country_header layout, plus
 * the nullable Header item it displays. A subclass implements setViewModel by storing the item in
 * mViewModel and scheduling a rebind; getViewModel returns that field. Each undeprecated inflate
 * or bind overload passes DataBindingUtil's default component to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.item_form_row_country_header.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationbaseui.R;

/**
 * Data-binding base for item_form_row_country_header.
 */
public abstract class ItemFormRowCountryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemFormRowCountryHeaderTitle;

  @Bindable
  protected com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header mViewModel;

  protected ItemFormRowCountryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemFormRowCountryHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormRowCountryHeaderTitle = itemFormRowCountryHeaderTitle;
  }

  /**
   * Implementations defer the view update to the next executeBindings instead of writing the title
   * at once.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header viewModel);

  @Nullable
  public com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Header getViewModel() {
    // Returns null until an item has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemFormRowCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRowCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRowCountryHeaderBinding>inflateInternal(inflater, R.layout.item_form_row_country_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRowCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRowCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached; the caller must add it.
    return ViewDataBinding.<ItemFormRowCountryHeaderBinding>inflateInternal(inflater, R.layout.item_form_row_country_header, null, false, component);
  }

  public static ItemFormRowCountryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormRowCountryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRowCountryHeaderBinding)bind(component, view, R.layout.item_form_row_country_header);
  }
}
