/*
 * Looks up the icon, temperature and time views of the forecast row layout once and keeps them in
 * final fields, so callers reach them without repeated searches. Both inflate overloads end in
 * bind, which checks each required child in turn and fails with the resource name of the first one
 * absent.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewWeatherForcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherForcastIcon;

  @NonNull
  public final TextView weatherForcastTemperature;

  @NonNull
  public final TextView weatherForcastTime;

  private ViewWeatherForcastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherForcastIcon, @NonNull TextView weatherForcastTemperature,
      @NonNull TextView weatherForcastTime) {
    this.rootView = rootView;
    this.weatherForcastIcon = weatherForcastIcon;
    this.weatherForcastTemperature = weatherForcastTemperature;
    this.weatherForcastTime = weatherForcastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching is done by hand afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_weather_forcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherForcastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found; success returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.weather_forcast_icon;
      ImageView weatherForcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherForcastIcon == null) {
        break missingId;
      }

      id = R.id.weather_forcast_temperature;
      TextView weatherForcastTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherForcastTemperature == null) {
        break missingId;
      }

      id = R.id.weather_forcast_time;
      TextView weatherForcastTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherForcastTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewWeatherForcastBinding((LinearLayout) rootView, weatherForcastIcon,
          weatherForcastTemperature, weatherForcastTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
