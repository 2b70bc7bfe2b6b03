/*
 * Loads the weather entries of one weather group into a LiveData list, each entry combining
 * weather data, a region background image URL and a list of daily forecasts. loadWeather runs in
 * viewModelScope, matches each weather to a region, resolves image assets to URLs, and calls
 * loadDayForecast, which calls getIconAndHumidity for each kept day. background and
 * selectedIndexFromId only read the last published list, so they return null until a load has
 * finished. Factory builds the model from the environment's content repositories.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData
import com.meltero.ada.destinationwidgetsui.util.forecastAsZonedDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

class WeatherViewModel(private val contentRepositories: ContentRepositories) : ViewModel() {
    /**
     * Set once per load with the complete list, after every weather and its forecasts have been
     * fetched.
     */
    private val _weathers: MutableLiveData<List<WeatherDetailInfo>> = MutableLiveData()
    val weathers: LiveData<List<WeatherDetailInfo>> = _weathers

    /**
     * Midnight of the current day, taken again on every read, so a load after midnight compares
     * against the new day.
     */
    private val startOfToday: ZonedDateTime
        get() = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    /**
     * Supports WeatherViewModel and its supertypes only; any other class requested throws.
     */
    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WeatherViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return WeatherViewModel(env.contentRepositories) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    fun loadWeather(context: Context, weatherGroupId: String) {
        viewModelScope.launch {
            val currentDate = Date()
            val regions = contentRepositories.regionGroup.allRegionsWithSlopeMapAndWeather()
            val weathers = contentRepositories.weatherGroup.weatherForGroup(weatherGroupId)
            val wrappedWeathers = weathers.map { weather ->
                val region = regions.find { it.weather?.id == weather.id }
                val background = region?.region?.imageId?.let {
                    val asset = contentRepositories.asset.singleAsset(it)
                    asset?.url?.getLocalized()?.let { ImagePreset.list.getUrl(context, it) }
                }
                val weatherWithInformation = region?.weather ?: weather
                val weatherData = WeatherData.weatherData(weatherWithInformation, currentDate, contentRepositories)
                val forecasts = loadDayForecast(context, weather.id)
                // Entries whose weather data is null are dropped, so the list can be shorter than
                // the group.
                weatherData?.let { data ->
                    WeatherDetailInfo(weather.id, data, background, forecasts)
                }
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _weathers.value = wrappedWeathers.mapNotNull { it }
        }
    }

    private suspend fun loadDayForecast(context: Context, weatherId: String): List<WeatherDayForecast> {
        val weatherDays = contentRepositories.weather.weatherDays(weatherId)
        return weatherDays.mapNotNull { weatherDay ->
            val forecast = weatherDay.forecastAsZonedDateTime
            // Today and later days are kept; earlier days and days without a parsable date are
            // dropped.
            if(forecast?.isBefore(startOfToday) == false){
                val icons = getIconAndHumidity(weatherDay, context)
                val icon = icons?.first
                // toInt drops any fraction toward zero, so a value of 3.7 shows as "3°".
                val minTemperature = weatherDay.minimumTemperature?.toInt()?.let { "$it°" }
                val maxTemperature = weatherDay.maximumTemperature?.toInt()?.let { "$it°" }
                val humidity = icons?.second?.toInt()?.let { "$it%" }

                WeatherDayForecast(forecast, icon, minTemperature, maxTemperature, humidity)
            } else {
                null
            }
        }.sortedBy { it.date }
    }

    fun background(position: Int): String? {
        // Null when nothing is loaded yet or the position is out of range.
        return weathers.value?.getOrNull(position)?.backgroundImage
    }

    fun selectedIndexFromId(weatherId: String): Int? {
        val weathers = weathers.value ?: return null
        // With duplicate ids, the first matching position wins.
        val index = weathers.indexOfFirst { it.weatherId == weatherId }
        return if (index < 0) {
            null
        } else {
            index
        }
    }

    // Returns the icon URL of the first indexed weather item and the average humidity of the day,
    // or null when no item has an icon.
    private suspend fun getIconAndHumidity(weatherDay: WeatherDay, context: Context): Pair<String?, Double>? {
        val weatherItems = contentRepositories.weatherDay.weatherItems(weatherDay.id)
        val data = weatherItems
            .asSequence()
            .filter { it.weatherInformation != null }
            .sortedBy { abs(it.weatherItem.forecastAsZonedDateTime?.hour ?: 12) }
            .mapIndexed { index, weatherWithInfo ->
                WeatherInformationIndexed(
                    index,
                    weatherWithInfo.weatherInformation?.iconId,
                    weatherWithInfo.weatherItem.precipitation
                )
            }
            .filter { it.iconId != null }
        // The humidity field is filled from precipitation. Items with null humidity are skipped;
        // if none has a value, the average is NaN, which toInt later turns into "0%".
        val humidityAverage = data
            .groupingBy { it }
            .eachCount()
            .map { (it.key.humidity ?: return@map null) }
            .filterNotNull()
            .average()
        // Every key has a distinct orderIndex, so each count is 1. The first key is therefore the
        // earliest-hour item that has an icon. For example, with items at 15h and 9h, the 9h icon
        // is chosen.
        val mostCommonIconId = data.groupingBy { it }
            .eachCount()
            .keys
            .firstOrNull()
            ?.iconId ?: return null
        val asset = contentRepositories.asset.singleAsset(mostCommonIconId)
        val url = asset?.url?.getLocalized()?.let { ImagePreset.icon.getUrl(context, it) }
        return Pair(url, humidityAverage)
    }
}

/**
 * orderIndex is part of equality, so two entries with the same icon and humidity never merge when
 * grouped.
 */
private data class WeatherInformationIndexed(val orderIndex: Int, val iconId: String?, val humidity: Double?)
