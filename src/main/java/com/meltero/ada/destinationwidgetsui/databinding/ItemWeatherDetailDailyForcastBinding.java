/*
 * Declares the five views of one daily forecast row (an icon, the day name, and the humidity, max
 * and min temperature labels), plus a bindable WeatherDayForecast stored by a subclass through
 * setViewModel. inflate builds the item_weather_detail_daily_forcast layout, and bind wraps a view
 * already made from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherDayForecast;

public abstract class ItemWeatherDetailDailyForcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView weatherDayForecastImageViewIcon;

  @NonNull
  public final TextView weatherDayForecastTextViewDayname;

  @NonNull
  public final TextView weatherDayForecastTextViewHumidity;

  @NonNull
  public final TextView weatherDayForecastTextViewMaxTemp;

  @NonNull
  public final TextView weatherDayForecastTextViewMinTemp;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected WeatherDayForecast mViewModel;

  /**
   * Views must be passed in this positional order. Four of them are TextViews, so a swap would
   * still compile.
   */
  protected ItemWeatherDetailDailyForcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView weatherDayForecastImageViewIcon,
      TextView weatherDayForecastTextViewDayname, TextView weatherDayForecastTextViewHumidity,
      TextView weatherDayForecastTextViewMaxTemp, TextView weatherDayForecastTextViewMinTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherDayForecastImageViewIcon = weatherDayForecastImageViewIcon;
    this.weatherDayForecastTextViewDayname = weatherDayForecastTextViewDayname;
    this.weatherDayForecastTextViewHumidity = weatherDayForecastTextViewHumidity;
    this.weatherDayForecastTextViewMaxTemp = weatherDayForecastTextViewMaxTemp;
    this.weatherDayForecastTextViewMinTemp = weatherDayForecastTextViewMinTemp;
  }

  /**
   * How the model reaches the views is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable WeatherDayForecast viewModel);

  @Nullable
  public WeatherDayForecast getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWeatherDetailDailyForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDetailDailyForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root right away. With false, root supplies
    // only layout parameters.
    return ViewDataBinding.<ItemWeatherDetailDailyForcastBinding>inflateInternal(inflater, R.layout.item_weather_detail_daily_forcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherDetailDailyForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDetailDailyForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is created detached.
    return ViewDataBinding.<ItemWeatherDetailDailyForcastBinding>inflateInternal(inflater, R.layout.item_weather_detail_daily_forcast, null, false, component);
  }

  public static ItemWeatherDetailDailyForcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDetailDailyForcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_weather_detail_daily_forcast.
    return (ItemWeatherDetailDailyForcastBinding)bind(component, view, R.layout.item_weather_detail_daily_forcast);
  }
}
