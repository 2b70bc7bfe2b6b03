/*
 * Fills a nested vertical list with one row per WeatherDayForecast. WeatherAdapter creates a new
 * instance for each detail row it binds. Each forecast becomes its row binding's view model, and
 * that view model is cleared again when the row is recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailDailyForcastBinding

/**
 * The list is fixed at construction, and no method replaces it, so new data needs a new adapter.
 */
class WeatherDailyForcastAdapter(private val dailyForecasts: List<WeatherDayForecast>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_weather_detail_daily_forcast,
            parent,
            false
        )
    )
    override fun getItemCount() = dailyForecasts.size
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Bindings of any other type are left untouched.
            when (it) {
                is ItemWeatherDetailDailyForcastBinding -> {
                    it.viewModel = dailyForecasts[position]
                }
            }
        }
    }
    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.run {
            // Clearing the view model stops a pooled row from keeping the previous day's forecast.
            if( this is ItemWeatherDetailDailyForcastBinding) viewModel = null
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }
}
