/*
 * Holds a slope read from the Contentful "slope" content type, keeping its linked category and
 * status as raw entries plus flat id copies; updateAndMapIds fills those ids once the entries are
 * loaded.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("slope")
data class Slope(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    //title
    @TransformQuery.ContentfulField
    var title: String?,

    //externalId
    @TransformQuery.ContentfulField
    var externalId: String?,

    //slopeNumber
    @TransformQuery.ContentfulField
    var slopeNumber: String?,

    //slopeCategory
    @TransformQuery.ContentfulField
    internal var slopeCategory: CDAEntry?,

    //slopeStatus
    @TransformQuery.ContentfulField
    internal var slopeStatus: CDAEntry?,

    //length
    @TransformQuery.ContentfulField
    var length: Double?,

    //location, not mapped from Contentful
    var location: Location?,

    var slopeCategoryId: String?,
    var slopeStatusId: String?
) {
    @Suppress("unused")
    constructor() : this("", "", "", null, null, null, null, null, null, null)
    /**
     * Call after slopeCategory and slopeStatus are set; a missing link sets the matching id to
     * null instead of keeping an older value.
     */
    fun updateAndMapIds() {
        slopeCategoryId = slopeCategory?.id()
        slopeStatusId = slopeStatus?.id()
    }

    /**
     * Constants name the table and the id and slopeStatusId fields.
     */
    companion object {
        const val TABLE_NAME = "slope"
        const val ID = "id"
        const val STATUS = "slopeStatusId"
    }
}
