/*
 * Declares the views of the item_weather_detail layout as public final fields, plus a bindable
 * WeatherData that a concrete subclass stores through setViewModel. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal with the layout id. The bind methods
 * attach to a view already inflated from that layout. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). Callers reach the views and the model through this
 * type, while the subclass maps and updates them.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData;

/**
 * Abstract so that a subclass decides how mViewModel reaches the views. Instances are obtained
 * through the inflate and bind methods below.
 */
public abstract class ItemWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemWeatherImageViewCurrentCondition;

  @NonNull
  public final ImageView itemWeatherImageViewHumidity;

  @NonNull
  public final ConstraintLayout itemWeatherLayoutDailyForecastHeader;

  @NonNull
  public final RecyclerView itemWeatherRecyclerViewDailyForecast;

  @NonNull
  public final RecyclerView itemWeatherRecyclerViewHourlyForecast;

  @NonNull
  public final TextView itemWeatherTextViewCurrentCondition;

  @NonNull
  public final TextView itemWeatherTextViewCurrentHumidity;

  @NonNull
  public final TextView itemWeatherTextViewCurrentTemperature;

  @NonNull
  public final TextView itemWeatherTextViewMax;

  @NonNull
  public final TextView itemWeatherTextViewMin;

  @NonNull
  public final TextView itemWeatherTextViewMinMaxTemperature;

  @NonNull
  public final TextView itemWeatherTextViewRegion;

  @NonNull
  public final View itemWeatherViewSeperatorDailyForcast;

  @NonNull
  public final View itemWeatherViewSeperatorForecast;

  @NonNull
  public final View itemWeatherViewSeperatorForecastHeader;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected WeatherData mViewModel;

  /**
   * Parameters are positional, so a subclass must pass each view in exactly this order. Several
   * are TextViews or Views, so two swapped arguments would still compile.
   */
  protected ItemWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemWeatherImageViewCurrentCondition, ImageView itemWeatherImageViewHumidity,
      ConstraintLayout itemWeatherLayoutDailyForecastHeader,
      RecyclerView itemWeatherRecyclerViewDailyForecast,
      RecyclerView itemWeatherRecyclerViewHourlyForecast,
      TextView itemWeatherTextViewCurrentCondition, TextView itemWeatherTextViewCurrentHumidity,
      TextView itemWeatherTextViewCurrentTemperature, TextView itemWeatherTextViewMax,
      TextView itemWeatherTextViewMin, TextView itemWeatherTextViewMinMaxTemperature,
      TextView itemWeatherTextViewRegion, View itemWeatherViewSeperatorDailyForcast,
      View itemWeatherViewSeperatorForecast, View itemWeatherViewSeperatorForecastHeader) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeatherImageViewCurrentCondition = itemWeatherImageViewCurrentCondition;
    this.itemWeatherImageViewHumidity = itemWeatherImageViewHumidity;
    this.itemWeatherLayoutDailyForecastHeader = itemWeatherLayoutDailyForecastHeader;
    this.itemWeatherRecyclerViewDailyForecast = itemWeatherRecyclerViewDailyForecast;
    this.itemWeatherRecyclerViewHourlyForecast = itemWeatherRecyclerViewHourlyForecast;
    this.itemWeatherTextViewCurrentCondition = itemWeatherTextViewCurrentCondition;
    this.itemWeatherTextViewCurrentHumidity = itemWeatherTextViewCurrentHumidity;
    this.itemWeatherTextViewCurrentTemperature = itemWeatherTextViewCurrentTemperature;
    this.itemWeatherTextViewMax = itemWeatherTextViewMax;
    this.itemWeatherTextViewMin = itemWeatherTextViewMin;
    this.itemWeatherTextViewMinMaxTemperature = itemWeatherTextViewMinMaxTemperature;
    this.itemWeatherTextViewRegion = itemWeatherTextViewRegion;
    this.itemWeatherViewSeperatorDailyForcast = itemWeatherViewSeperatorDailyForcast;
    this.itemWeatherViewSeperatorForecast = itemWeatherViewSeperatorForecast;
    this.itemWeatherViewSeperatorForecastHeader = itemWeatherViewSeperatorForecastHeader;
  }

  /**
   * ItemWeatherDetailBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable WeatherData viewModel);

  @Nullable
  public WeatherData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With false, root is only used
    // for layout parameters.
    return ViewDataBinding.<ItemWeatherDetailBinding>inflateInternal(inflater, R.layout.item_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is created detached and without a
    // parent's layout parameters.
    return ViewDataBinding.<ItemWeatherDetailBinding>inflateInternal(inflater, R.layout.item_weather_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_weather_detail.
   */
  public static ItemWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, since bind looks up the binding by the
    // layout id.
    return (ItemWeatherDetailBinding)bind(component, view, R.layout.item_weather_detail);
  }
}
