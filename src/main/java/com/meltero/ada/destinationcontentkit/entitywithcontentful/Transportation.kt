/*
 * Models a transportation entry mapped from Contentful through TransformQuery, with localized
 * text, station names and links to status, category, region, icon, segments and service provider.
 * Linked entries arrive as raw CDAEntry or CDAAsset objects in internal fields. updateAndMapIds
 * then copies their ids into the plain string fields, so it must run after the mapped fields are
 * filled. The companion constants name the table and columns for storing and querying these
 * records.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("transportation")
data class Transportation (
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var externalId: String?,

    @TransformQuery.ContentfulField
    internal var transportationStatus: CDAEntry?,

    @TransformQuery.ContentfulField
    internal var transportationCategory: CDAEntry?,

    @TransformQuery.ContentfulField
    var fromStation: String?,

    @TransformQuery.ContentfulField
    var toStation: String?,

    var fromLocation: Location?,

    var toLocation: Location?,

    @TransformQuery.ContentfulField
    var infoText: LocalizedString?,

    @TransformQuery.ContentfulField
    internal var region: CDAEntry?,

    @TransformQuery.ContentfulField
    internal var icon: CDAAsset?,

    @TransformQuery.ContentfulField
    internal var segments: List<CDAEntry>?,

    @TransformQuery.ContentfulField
    internal var serviceProvider: CDAEntry?,

    var transportationStatusId: String?,

    var transportationCategoryId: String?,

    var regionId: String?,

    var iconId: String?,

    var serviceProviderId: String?

) {

    /**
     * Gives every property a default so the class can be created with no arguments; title and
     * infoText start as empty LocalizedString objects rather than null.
     */
    constructor(): this (
        id = "",
        title = LocalizedString(),
        externalId = "",
        transportationStatus = null,
        transportationCategory = null,
        fromStation = null,
        toStation = null,
        fromLocation = null,
        toLocation = null,
        infoText = LocalizedString(),
        region = null,
        icon = null,
        segments = null,
        serviceProvider = null,
        transportationStatusId = null,
        transportationCategoryId = null,
        regionId = null,
        iconId = null,
        serviceProviderId = null
    )

    /**
     * Overwrites each id field from its link, so a missing link gives null even if an id was set
     * before; segments, fromLocation and toLocation are left untouched.
     */
    fun updateAndMapIds() {
        transportationCategoryId = transportationCategory?.id()
        transportationStatusId = transportationStatus?.id()
        regionId = region?.id()
        iconId = icon?.id()
        serviceProviderId = serviceProvider?.id()
    }

    companion object {
        const val TABLE_NAME = "transportation"
        const val ID = "id"
        const val STATUS = "transportationStatusId"
    }
}
