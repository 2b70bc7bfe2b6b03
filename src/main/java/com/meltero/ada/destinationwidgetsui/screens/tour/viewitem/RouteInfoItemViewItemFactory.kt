/*
 * Turns a title, a raw string value and its rendering format into a row view item. Stars, dots and
 * difficulty are passed to the item classes' own create functions, while distance and time values
 * are converted before wrapping. Any parse failure gives null, so the caller can drop that row.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour.viewitem

import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoType
import com.meltero.ada.destinationfoundationkit.util.TimeUtil
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Dots
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Stars
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Text
import java.text.DecimalFormat

object RouteInfoItemViewItemFactory {

    fun create(
        title: String,
        value: String,
        renderingFormat: RouteInfoType.RenderingFormat,
        iconUrl: String?
    ): RouteInfoItemViewItem? =
        when (renderingFormat) {
            RouteInfoType.RenderingFormat.STARS -> Stars.create(value, title, iconUrl)
            RouteInfoType.RenderingFormat.DOTS -> Dots.create(value, title, iconUrl)
            RouteInfoType.RenderingFormat.DIFFICULTY -> Difficulty.create(value, title, iconUrl)
            // Value is given in meters, shown in kilometers
            RouteInfoType.RenderingFormat.DISTANCE -> value.toIntOrNull()?.let {
                // For example, "12345" becomes 12.345, and the "#.#" pattern then formats it as
                // "12.3"; "5000" becomes "5" because the pattern drops a trailing zero.
                it / 1000.0
            }?.let {
                DecimalFormat("#.#").format(it)
            }?.let {
                Text.Distance(it, title, iconUrl)
            }
            // Value is given in minutes
            RouteInfoType.RenderingFormat.TIME -> value.toIntOrNull()?.let {
                // Multiplying by 1000L turns the minute count into Long milliseconds for TimeUtil;
                // for example, 90 minutes becomes 5400000.
                it * 60 * 1000L
            }?.let {
                TimeUtil.millisToHoursAndMinutes(it)
            }?.let {
                Text.Time(it, title, iconUrl)
            }
            // The value is passed through unparsed, so this branch and TEXT never return null.
            RouteInfoType.RenderingFormat.VERTICAL_DISTANCE -> Text.VerticalDistance(
                value, title, iconUrl
            )
            RouteInfoType.RenderingFormat.TEXT -> Text.Simple(value, title, iconUrl)
        }
}
