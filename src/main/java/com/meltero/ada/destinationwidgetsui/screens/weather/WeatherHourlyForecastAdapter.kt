/*
 * Fills a nested horizontal list with one row per hourly label of a WeatherData. WeatherAdapter
 * builds a new instance on every bind of a detail row. Each label is set as the view model of its
 * row binding, and recycling clears it again so that a pooled row carries no old label.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailHourlyForcastBinding
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData

/**
 * The labels are fixed for the adapter's lifetime, and getItemCount follows their size.
 */
class WeatherHourlyForecastAdapter(private val hourlyLabels: List<WeatherData.HourlyLabel>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_weather_detail_hourly_forcast,
            parent,
            false
        )
    )
    override fun getItemCount() = hourlyLabels.size
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Only the hourly binding type gets a view model; any other binding is ignored.
            when (it) {
                is ItemWeatherDetailHourlyForcastBinding -> {
                    it.viewModel = hourlyLabels[position]
                }
            }
        }
    }
    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.run {
            // unbind and executePendingBindings then apply the cleared view model before the
            // holder is pooled.
            if( this is ItemWeatherDetailHourlyForcastBinding) viewModel = null
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }
}
