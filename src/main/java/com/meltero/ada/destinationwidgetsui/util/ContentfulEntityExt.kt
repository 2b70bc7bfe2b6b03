/*
 * Extension properties turn loosely typed content entities into typed values. They parse weather
 * timestamps, rebuild localized table and dropdown data from the untyped lists and maps, and map
 * an operational status to a color. Every property recomputes its value on each read; nothing is
 * cached.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.content.Context

import androidx.core.content.ContextCompat

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OperationalStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem
import com.meltero.ada.destinationfoundationkit.WeatherDateFormatter
import com.meltero.ada.destinationresources.R
import com.google.gson.internal.LinkedTreeMap

import java.time.ZonedDateTime

import java.util.Date

/**
 * The !! throws if the formatter returns null for forecastDate, so an unparseable date fails on
 * access.
 */
val WeatherDay.forecastAsZonedDateTime: ZonedDateTime
    get() = WeatherDateFormatter.parse(forecastDate)!!

val WeatherItem.forecastAsZonedDateTime: ZonedDateTime
    get() = WeatherDateFormatter.parse(forecastTime)!!

/**
 * The Date comes from the formatter's format call on the raw forecastTime string, not from the
 * parsed ZonedDateTime.
 */
val WeatherItem.forecastAsDate: Date
    get() = WeatherDateFormatter.format(forecastTime)!!

val ContentTable.tableData: ContentTable.TableData?
    get() = tableExtension
        ?.getLocalized()
        ?.let {
            // Every localized value that is a list contributes one cell per element, and all other
            // values are skipped. An element that is not a list throws ClassCastException.
            // [[["a","b"],["c"]], "x"] yields two cells.
            ContentTable.TableData(
                it.values.flatMap { value ->
                    (value as? List<*>)?.map { cell -> ContentTable.TableCell(cell as List<String>) } ?: emptyList()
                }.toList()
            )
        }

/**
 * Entries that are not maps are dropped. A non-string code or name throws on the cast. An empty
 * result becomes null, the same as a missing dropdown.
 */
val ConfigGeneral.countriesData: ConfigGeneral.Country?
    get() = (countryDropdown?.getLocalized() as? List<*>)
        ?.mapNotNull { node ->
            (node as? Map<*, *>)?.let { ConfigGeneral.Country.Item(it["code"] as String?, it["name"] as String?) }
        }
        ?.let {
            if (it.isNotEmpty()) {
                ConfigGeneral.Country(it)
            } else null
        }

/**
 * This follows the same rules as countriesData and also reads nativeName.
 */
val ConfigGeneral.languagesData: ConfigGeneral.Language?
    get() = (languageDropdown?.getLocalized() as? List<*>)
        ?.mapNotNull { node ->
            (node as? Map<*, *>)?.let {
                ConfigGeneral.Language.Item(
                    it["code"] as String?,
                    it["name"] as String?,
                    it["nativeName"] as String?
                )
            }
        }
        ?.let {
            if (it.isNotEmpty()) {
                ConfigGeneral.Language(it)
            } else null
        }

/**
 * A null status falls to the else branch along with any unlisted one. The resource is resolved
 * against the given context.
 */
fun OperationalStatus?.getColor(context: Context): Int {
    val colorRes = when (this) {
        OperationalStatus.OPEN -> R.color.successFill
        OperationalStatus.CLOSED -> R.color.dangerFill
        OperationalStatus.OTHER -> R.color.warningFill
        else -> R.color.defaultBackgroundDarkFill
    }
    return ContextCompat.getColor(context, colorRes)
}
