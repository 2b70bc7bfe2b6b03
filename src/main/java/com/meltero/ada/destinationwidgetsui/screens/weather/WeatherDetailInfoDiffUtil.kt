package com.meltero.ada.destinationwidgetsui.screens.weather

import androidx.recyclerview.widget.DiffUtil

/**
 * Weather pages are the same page by weather id and are rebound when any value changed.
 */
object WeatherDetailInfoDiffUtil : DiffUtil.ItemCallback<WeatherDetailInfo>() {
    override fun areItemsTheSame(oldItem: WeatherDetailInfo, newItem: WeatherDetailInfo): Boolean = oldItem.weatherId == newItem.weatherId

    override fun areContentsTheSame(oldItem: WeatherDetailInfo, newItem: WeatherDetailInfo): Boolean = oldItem == newItem
}
