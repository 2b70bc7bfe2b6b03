/*
 * Holds typed references to the check ImageView and title TextView of the
 * item_form_row_country_country layout, plus the nullable Country item they display. setViewModel
 * is left to a subclass, which stores the item in mViewModel and schedules a rebind. getViewModel
 * reads that same field back. Each undeprecated inflate or bind overload passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal
 * or the base bind method with R.layout.item_form_row_country_country.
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
 * Data-binding base for item_form_row_country_country.
 */
public abstract class ItemFormRowCountryCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemFormRowCountryItemCheck;

  @NonNull
  public final android.widget.TextView itemFormRowCountryItemTitle;

  @Bindable
  protected com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Country mViewModel;

  protected ItemFormRowCountryCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemFormRowCountryItemCheck,
      android.widget.TextView itemFormRowCountryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormRowCountryItemCheck = itemFormRowCountryItemCheck;
    this.itemFormRowCountryItemTitle = itemFormRowCountryItemTitle;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Country viewModel);

  @Nullable
  public com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter.CountryItem.Country getViewModel() {
    // Returns the last item given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemFormRowCountryCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRowCountryCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRowCountryCountryBinding>inflateInternal(inflater, R.layout.item_form_row_country_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRowCountryCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRowCountryCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; the caller attaches it.
    return ViewDataBinding.<ItemFormRowCountryCountryBinding>inflateInternal(inflater, R.layout.item_form_row_country_country, null, false, component);
  }

  public static ItemFormRowCountryCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormRowCountryCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRowCountryCountryBinding)bind(component, view, R.layout.item_form_row_country_country);
  }
}
