/*
 * Holds one business hours row: its validity window, times text, state and optional weekday, with
 * an optional details part.
 */
package com.meltero.ada.destinationwidgetsui.widget.businesshours

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import java.time.ZonedDateTime

data class BusinessHoursViewItem(
    val validFrom: ZonedDateTime,
    val validTo: ZonedDateTime?,
    val timeString: String?,
    val operationalState: OperationalState?,
    val day: Day? = null,
    var details: BusinessHoursDetailsViewItem? = null
) {
    data class BusinessHoursDetailsViewItem(
        val text: String?,
        val detailText: String?,
        val tintColor: Int
    )

}
