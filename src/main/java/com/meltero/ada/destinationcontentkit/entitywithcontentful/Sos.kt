/*
 * Maps a Contentful sos entry onto a mutable model of localized texts, phone, default phone, SMS
 * and email contacts, and a geofence given as a list of locations. Every field except id is
 * nullable, so callers must handle missing values.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(value = "sos")
data class Sos constructor(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?,
    @ContentfulField
    var frontEndTitle: LocalizedString?,
    @ContentfulField
    var sosInfoText: LocalizedString?,
    @ContentfulField
    var sosDisclaimerText: LocalizedString?,
    @ContentfulField
    var sosPhoneNumber: String?,
    @ContentfulField
    var sosDefaultPhoneNumber: String?,
    @ContentfulField
    var sosSmsNumber: String?,
    @ContentfulField
    var sosEMail: String?,
    @ContentfulField
    var sosGeoFence: List<Location>?,
) {
    /**
     * The id is blank, the four localized texts are empty LocalizedString values, and the contact
     * fields and geofence are null rather than empty.
     */
    constructor() : this(
        "",
        LocalizedString(),
        LocalizedString(),
        LocalizedString(),
        LocalizedString(),
        null,
        null,
        null,
        null,
        null,
    )

    companion object {
        // Same id as the @ContentfulEntryModel annotation above.
        const val contentTypeId = "sos"
    }
}
