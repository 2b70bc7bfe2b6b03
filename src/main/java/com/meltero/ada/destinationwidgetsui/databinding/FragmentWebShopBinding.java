/*
 * Data-binding holder for the fragment_web_shop layout, exposing its WebView and a bindable
 * WebShopViewModel variable. The variable is read through getViewModel and written only by a
 * subclass through the abstract setViewModel. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal and the base bind with the layout id. They fill in
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopViewModel;

public abstract class FragmentWebShopBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel assigns it; protected so the subclass can write it directly.
   */
  @Bindable
  protected WebShopViewModel mViewModel;

  protected FragmentWebShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * FragmentWebShopBindingImpl implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable WebShopViewModel viewModel);

  @Nullable
  public WebShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes attachToParent through, so the runtime decides whether the root joins parent.
    return ViewDataBinding.<FragmentWebShopBinding>inflateInternal(inflater, R.layout.fragment_web_shop, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the root detached.
    return ViewDataBinding.<FragmentWebShopBinding>inflateInternal(inflater, R.layout.fragment_web_shop, null, false, component);
  }

  public static FragmentWebShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebShopBinding)bind(component, view, R.layout.fragment_web_shop);
  }
}
