/*
 * Maps a Contentful "weatherDay" entry into a mutable model through the Contentful SDK's
 * TransformQuery annotations. The entry's system id fills id, and each other annotated property is
 * read from the entry field with the same name. Linked weather items stay as raw CDAEntry objects.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * This string has to match the Contentful content type id exactly.
 */
@TransformQuery.ContentfulEntryModel("weatherDay")
data class WeatherDay(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: String?,

    @TransformQuery.ContentfulField
    var forecastDate: String?,

    @TransformQuery.ContentfulField
    var minimumTemperature: Double?,

    @TransformQuery.ContentfulField
    var maximumTemperature: Double?,

    @TransformQuery.ContentfulField
    var precipitationProbability: Double?,

    @TransformQuery.ContentfulField
    var weatherItems: List<
        @JvmSuppressWildcards
        CDAEntry>?
) {
    /**
     * A no-argument constructor that sets an empty id and null scalars, but an empty item list
     * rather than null.
     */
    constructor() : this("", null, null, null, null, null, listOf())
}
