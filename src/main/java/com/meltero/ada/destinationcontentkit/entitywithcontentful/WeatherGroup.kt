/*
 * Maps a Contentful "weatherGroup" entry, including its locale system field and localized titles,
 * and keeps linked weathers as raw CDAEntry objects. The free-text style field is turned into a
 * WeatherType on read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("weatherGroup")
data class WeatherGroup(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulSystemField("locale")
    var locale: String?,

    @TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    @TransformQuery.ContentfulField
    var weathers: List<
        @JvmSuppressWildcards
        CDAEntry>?,

    @TransformQuery.ContentfulField
    var style: String?
) {

    /**
     * TABLE_NAME reuses contentTypeId, so the table name and the content type always stay equal.
     */
    companion object {
        const val ID = "id"
        const val contentTypeId = "weatherGroup"
        const val TABLE_NAME = contentTypeId
    }

    /**
     * Titles start as empty LocalizedString instances rather than null.
     */
    constructor() : this("", null, LocalizedString(), LocalizedString(), null, null)

    enum class WeatherType(val type: String) {
        CURRENT_WEATHER("Current Weather"),
        DAILY_FORECAST("Daily Forecast"),
        WEEKLY_FORECAST("Weekly Forecast");

        companion object {
            /**
             * The match is exact and case-sensitive on the label. For example, "Daily Forecast"
             * gives DAILY_FORECAST, while "daily forecast", an unknown label or null gives null.
             */
            fun fromWeatherType(type: String?) = values().firstOrNull { it.type == type }
        }
    }

    /**
     * This is recomputed from style on every read, so it follows changes to style. Because it is
     * declared in the class body, it takes no part in equals, hashCode or copy.
     */
    val weatherType
        get() = WeatherType.fromWeatherType(style)

}
