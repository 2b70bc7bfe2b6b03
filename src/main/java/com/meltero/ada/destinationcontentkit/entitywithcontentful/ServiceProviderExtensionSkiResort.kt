/*
 * Describes a ski resort's extension data as a Kotlin data class that Contentful's TransformQuery
 * fills from entries of the matching content type. Fields marked @ContentfulField take the entry
 * field of the same name, and id comes from the entry's system id. snowTypeLastUpdate has no
 * annotation, so the transform leaves it at its constructor value. Linked content such as webcams
 * and weather stays as raw CDAEntry lists for callers to read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import java.time.ZonedDateTime

/**
 * The annotation ties this class to the content type whose id is contentTypeId, so that value must
 * match the content type's id exactly.
 */
@ContentfulEntryModel(ServiceProviderExtensionSkiResort.contentTypeId)
data class ServiceProviderExtensionSkiResort(
        @ContentfulSystemField("id") var id: String,
        @ContentfulField var title: LocalizedString?,
        @ContentfulField var frontendTitle: LocalizedString?,
        @ContentfulField var skimovie: Double?,
        @ContentfulField var photoTrap: Double?,
        @ContentfulField var speedcheck: Double?,
        @ContentfulField var photoPoint: Double?,
        @ContentfulField var photoprint: Double?,
        @ContentfulField var belberoAttractionOthers: Double?,
        @ContentfulField var blueSlopesInKm: Double?,
        @ContentfulField var redSlopesInKm: Double?,
        @ContentfulField var blackSlopesInKm: Double?,
        @ContentfulField var totalSlopesInKm: Double?,
        @ContentfulField var openSlopesInKm: Double?,
        @ContentfulField var totalLifts: Double?,
        @ContentfulField var openLifts: Double?,
        @ContentfulField var snowHeightValley: Double?,
        @ContentfulField var snowHeightMountain: Double?,
        @ContentfulField var snowType: LocalizedString?,
        var snowTypeLastUpdate: ZonedDateTime?,
        @ContentfulField var activeAdventures: List<CDAEntry>?,
        @ContentfulField var weather: List<CDAEntry>?,
        @ContentfulField var webcams: List<CDAEntry>?,
        @ContentfulField var panoramaMap: List<CDAEntry>?,
        @ContentfulField var belberoResortId: String?
) {

    /**
     * Builds an instance with an empty id, an empty LocalizedString for title, frontendTitle and
     * snowType, and null for every other field.
     */
    constructor() : this(
            "",
            LocalizedString(),
            LocalizedString(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LocalizedString(),
            null,
            null,
            null,
            null,
            null,
            null
    )

    companion object {
        const val ID = "id"
        const val TABLE_NAME = "service_provider_extension_ski_resort"
        // This has to be const because Kotlin only accepts compile-time constants as annotation
        // arguments, such as the @ContentfulEntryModel argument above.
        const val contentTypeId = "serviceProviderExtensionSkiResort"
    }
}
