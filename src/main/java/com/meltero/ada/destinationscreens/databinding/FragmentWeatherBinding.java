/*
 * Declares the data-binding type for fragment_weather, exposing a floating back button, a
 * background ImageView and a ViewPager2. It also declares two @Bindable variables, a
 * WeatherViewModel and a WeatherFragment.Handler. Their setters are abstract and left to the
 * concrete binding, while the getters here return the protected fields directly. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout ID. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for fragment_weather.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton weatherFabBack;

  @NonNull
  public final android.widget.ImageView weatherImageViewBackground;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 weatherViewPager;

  /**
   * Written by the subclass's setViewModel. It stays null until set, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel mViewModel;

  @Bindable
  protected com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * with it.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton weatherFabBack,
      android.widget.ImageView weatherImageViewBackground,
      androidx.viewpager2.widget.ViewPager2 weatherViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherFabBack = weatherFabBack;
    this.weatherImageViewBackground = weatherImageViewBackground;
    this.weatherViewPager = weatherViewPager;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler handler);

  @Nullable
  public com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is always detached.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    // Like the inflate overloads without a component, this supplies the default component. It
    // carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is a FragmentWeatherBinding.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
