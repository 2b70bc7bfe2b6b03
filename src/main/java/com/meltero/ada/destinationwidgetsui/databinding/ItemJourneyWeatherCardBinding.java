/*
 * Declares the binding for the weather card layout. It holds non-null references to the card's
 * views and to the bound WeatherCardUiModel, while a subclass supplies setUiModel and the binding
 * logic. The static inflate and bind methods create an instance for
 * R.layout.item_journey_weather_card and return it typed as this class. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel;
import com.meltero.ada.destinationwidgetsui.widget.InterceptorRecyclerView;

public abstract class ItemJourneyWeatherCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemJourneyWeatherCardView;

  @NonNull
  public final ImageView itemJourneyWeatherImageViewCurrentCondition;

  @NonNull
  public final InterceptorRecyclerView itemJourneyWeatherRecyclerview;

  @NonNull
  public final TextView itemJourneyWeatherTextViewCurrentCondition;

  @NonNull
  public final TextView itemJourneyWeatherTextViewCurrentHumidity;

  @NonNull
  public final TextView itemJourneyWeatherTextViewCurrentTemperature;

  @NonNull
  public final TextView itemJourneyWeatherTextViewMinMaxTemperature;

  @NonNull
  public final TextView itemJourneyWeatherTextViewRegion;

  @NonNull
  public final View itemJourneyWeatherViewSeperator;

  @Bindable
  protected ContentCardUiModel.WeatherCardUiModel mUiModel;

  /**
   * Stores views that the subclass has already located. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots to track.
   */
  protected ItemJourneyWeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemJourneyWeatherCardView, ImageView itemJourneyWeatherImageViewCurrentCondition,
      InterceptorRecyclerView itemJourneyWeatherRecyclerview,
      TextView itemJourneyWeatherTextViewCurrentCondition,
      TextView itemJourneyWeatherTextViewCurrentHumidity,
      TextView itemJourneyWeatherTextViewCurrentTemperature,
      TextView itemJourneyWeatherTextViewMinMaxTemperature,
      TextView itemJourneyWeatherTextViewRegion, View itemJourneyWeatherViewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJourneyWeatherCardView = itemJourneyWeatherCardView;
    this.itemJourneyWeatherImageViewCurrentCondition = itemJourneyWeatherImageViewCurrentCondition;
    this.itemJourneyWeatherRecyclerview = itemJourneyWeatherRecyclerview;
    this.itemJourneyWeatherTextViewCurrentCondition = itemJourneyWeatherTextViewCurrentCondition;
    this.itemJourneyWeatherTextViewCurrentHumidity = itemJourneyWeatherTextViewCurrentHumidity;
    this.itemJourneyWeatherTextViewCurrentTemperature = itemJourneyWeatherTextViewCurrentTemperature;
    this.itemJourneyWeatherTextViewMinMaxTemperature = itemJourneyWeatherTextViewMinMaxTemperature;
    this.itemJourneyWeatherTextViewRegion = itemJourneyWeatherTextViewRegion;
    this.itemJourneyWeatherViewSeperator = itemJourneyWeatherViewSeperator;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setUiModel(@Nullable ContentCardUiModel.WeatherCardUiModel uiModel);

  /**
   * Returns the model last set, or null if none has been set yet.
   */
  @Nullable
  public ContentCardUiModel.WeatherCardUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemJourneyWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyWeatherCardBinding>inflateInternal(inflater, R.layout.item_journey_weather_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemJourneyWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyWeatherCardBinding>inflateInternal(inflater, R.layout.item_journey_weather_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from the weather card layout; the layout id tells
   * ViewDataBinding which binding to create.
   */
  public static ItemJourneyWeatherCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyWeatherCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyWeatherCardBinding)bind(component, view, R.layout.item_journey_weather_card);
  }
}
