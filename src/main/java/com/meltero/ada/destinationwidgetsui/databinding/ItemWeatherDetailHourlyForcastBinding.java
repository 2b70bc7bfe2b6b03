/*
 * Declares the binding contract for the hourly forecast item layout: one bindable HourlyLabel
 * model, a setViewModel left to a subclass, and static factories. The inflate overloads build
 * item_weather_detail_hourly_forcast through ViewDataBinding.inflateInternal, and bind attaches to
 * a view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherDetailHourlyForcastBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the hourly
     * implementation passes 0.
     */
    protected ItemWeatherDetailHourlyForcastBinding(
            Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel viewModel);
    @Nullable
    public com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWeatherDetailHourlyForcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeatherDetailHourlyForcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeatherDetailHourlyForcastBinding>inflateInternal(inflater, com.meltero.ada.destinationwidgetsui.R.layout.item_weather_detail_hourly_forcast, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeatherDetailHourlyForcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeatherDetailHourlyForcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the item detached from any parent.
        return androidx.databinding.ViewDataBinding.<ItemWeatherDetailHourlyForcastBinding>inflateInternal(inflater, com.meltero.ada.destinationwidgetsui.R.layout.item_weather_detail_hourly_forcast, null, false, component);
    }
    @NonNull
    public static ItemWeatherDetailHourlyForcastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeatherDetailHourlyForcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding to build for the view, and the
        // result is cast to this type.
        return (ItemWeatherDetailHourlyForcastBinding)bind(component, view, com.meltero.ada.destinationwidgetsui.R.layout.item_weather_detail_hourly_forcast);
    }
}
