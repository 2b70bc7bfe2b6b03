/*
 * Builds a display model of one weather forecast from content repositories. weatherData picks a
 * forecast day and sorts that day's hourly items by forecast time. It then finds the item nearest
 * the current date. Current conditions come from that item and the min/max from the day. Every
 * item becomes an hourly label, and the nearest one is flagged as now. It returns null when no
 * day, no region name or no item is found.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey.model

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.util.forecastAsDate
import com.meltero.ada.destinationwidgetsui.util.forecastAsZonedDateTime

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlin.math.abs

data class WeatherData(
    val regionName: String,
    val condition: String,
    val conditionIcon: String?,
    val snowHeight: Double?,
    val humidity: XMLText,
    val currentTemperature: String,
    val minMaxTemperature: String,
    val hourlyLabel: List<HourlyLabel>
) {

    data class HourlyLabel(
        val time: ZonedDateTime,
        val icon: String?,
        val temperature: Int,
        val isNow: Boolean,
    )

    companion object {
        suspend fun weatherData(
            weather: Weather,
            currentDate: Date?,
            contentRepositories: ContentRepositories,
            groupTitle: String? = null
        ): WeatherData? {
            val weatherDay = contentRepositories.weather.weatherDays(weather.id)
                .firstOrNull {
                    // Without a current date the first day is taken. Otherwise the day must fall
                    // on the same day as currentDate.
                    if (currentDate == null) return@firstOrNull true
                    val date = it.forecastAsZonedDateTime ?: return@firstOrNull false
                    // The current date is read in the system default zone, so the match is on the
                    // device's local calendar day.
                    val nowDate = currentDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    date.isSameDay(nowDate)
                } ?: return null
            // A given groupTitle overrides the weather title; with neither there is no region name
            // and no data.
            val regionName = groupTitle ?: weather.title ?: return null
            val weatherItems = contentRepositories.weatherDay.weatherItems(weatherDay.id).sortedBy {
                it.weatherItem.forecastAsZonedDateTime
            }

            // Index of the item whose forecast time is nearest to the current date
            var closestIndex = -1
            var closestDifference = Long.MAX_VALUE
            // With a null currentDate the reference time is 0, so the item with the smallest
            // timestamp wins; an item without a forecast date also counts as time 0.
            val currentTime = currentDate?.time ?: 0L
            weatherItems.forEachIndexed { index, item ->
                val itemTime = item.weatherItem.forecastAsDate?.time ?: 0L
                val timeDifference = abs(itemTime - currentTime)
                // Strict comparison keeps the first of equally close items. Example: items at 9:00
                // and 12:00 with current time 10:00 give differences of 1h and 2h, so index 0 is
                // chosen.
                if (timeDifference < closestDifference) {
                    closestIndex = index
                    closestDifference = timeDifference
                }
            }
            // An empty item list leaves closestIndex at -1, so getOrNull yields null and the
            // function returns null.
            val weatherItem = weatherItems.getOrNull(closestIndex) ?: return null

            val humidity = weatherItem.weatherItem.humidity?.let { XMLText.Multiple(listOf(XMLText.Text("${it.toInt()}%"),
                XMLText.Resource(R.string.Humidity))) }
            val precipitation = weatherDay.precipitationProbability?.let { XMLText.ResourceWithStringArg(R.string.___Precipitation,"${it.toInt()}%") }
            val precipitationItem = weatherItem.weatherItem.precipitation?.let { XMLText.ResourceWithStringArg(R.string.___Precipitation,"${it.toInt()}%") }

            val weatherInformation = weatherItem.weatherInformation

            return WeatherData(regionName = regionName,
                    condition = weatherInformation?.title?.getLocalized() ?: " - ",
                    conditionIcon = weatherInformation?.iconId?.let {
                        // The asset URL from iconId comes first, then iconUrl, then an empty
                        // string. An iconId whose asset is missing also falls through to iconUrl.
                        contentRepositories.asset.singleAsset(it)?.url?.getLocalized() } ?: weatherInformation?.iconUrl ?: "",
                    snowHeight = weatherItem.weatherItem.snowHeight,
                    humidity = humidity ?: precipitation ?: precipitationItem ?: XMLText.Text(""),
                    currentTemperature = weatherItem.weatherItem.temperature?.let { "${it.toInt()}°" } ?: "",
                    minMaxTemperature = "${weatherDay.minimumTemperature?.let { "${it.toInt()}°" } ?: "-"} / ${weatherDay.maximumTemperature?.let { "${it.toInt()}°" } ?: "-"}",
                    hourlyLabel = weatherItems.mapIndexed { index, item -> HourlyLabel(
                        icon = item.weatherInformation?.let { weatherInformation ->
                            weatherInformation.iconId?.let {
                                contentRepositories.asset.singleAsset(it)?.url?.getLocalized()
                            }
                        } ?: item.weatherInformation?.iconUrl ?:"",
                        time = item.weatherItem.forecastAsZonedDateTime ?: ZonedDateTime.now(),
                        temperature = item.weatherItem.temperature?.toInt() ?: 0,
                        isNow = index == closestIndex
                    ) })
        }
    }

}
