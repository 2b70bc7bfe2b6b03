/*
 * Describes a popular route read from a Contentful entry: the annotated fields are filled from the
 * entry, while imageId and geoJson carry no annotation. imageId stays null until updateIds copies
 * the linked image entry's id.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Polyline
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(PopularRoute.contentTypeId)
data class PopularRoute(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: LocalizedString?,
        @ContentfulField
        var routeName: LocalizedString?,
        @ContentfulField
        var lengthOfRouteInKm: Double?,
        @ContentfulField
        internal var image: CDAEntry?,
        var imageId: String?,
        var geoJson: Polyline?,
        @ContentfulField
        var cSegments: List<CDAEntry>?
) {
    /**
     * Gives an empty id and empty localized titles; everything else starts null.
     */
    constructor(): this("", LocalizedString(), LocalizedString(), null, null, null, null, null)

    // Stores the id of the linked image entry.
    fun updateIds() {
        // A missing image sets imageId to null.
        imageId = image?.id()
    }

    companion object {
        const val contentTypeId = "popularRoute"
    }
}
