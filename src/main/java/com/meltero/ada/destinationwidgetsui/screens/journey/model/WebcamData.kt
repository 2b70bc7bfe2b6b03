/*
 * Holds the display fields of a webcam. The companion factory builds it from a Webcam entity,
 * localizing the title and description and taking the location unchanged.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey.model

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

data class WebcamData(
    val name: String,
    val urlSmallSize: String,
    val urlFullSize: String,
    val altitude: Int,
    val description: String?,
    val location: Location?
) {
    companion object {
        /**
         * A missing title or URL becomes an empty string and a missing altitude becomes 0, so
         * callers cannot tell absent values from real ones.
         */
        fun weatherData(webcam: Webcam): WebcamData = WebcamData(
            name = webcam.frontendTitle?.getLocalized() ?: "",
            urlSmallSize = webcam.previewURL ?: "",
            urlFullSize = webcam.fullSizeURL ?: "",
            altitude = webcam.altitude?.toInt() ?: 0,
            description = webcam.description?.getLocalized(),
            location = webcam.location
        )
    }
}
