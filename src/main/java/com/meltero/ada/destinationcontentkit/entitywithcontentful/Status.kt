/*
 * Holds a Contentful "status" entry as a mutable data class that the transform query fills. Call
 * updateIds after icon is set so that iconId mirrors it; statusType and operationalStatus convert
 * the raw type and status strings into enums.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@TransformQuery.ContentfulEntryModel("status")
data class Status(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: String?,
    // Identifies lifts, transportation or slopes.
    @ContentfulField var type: String?,
    @ContentfulField internal var icon: CDAAsset?,
    var iconId: String?,
    @ContentfulField var iconUrl: String?,
    @ContentfulField var status: String?
) {
    constructor() : this(
        id = "",
        title = "",
        type = "",
        icon = null,
        iconId = null,
        iconUrl = null,
        status = ""
    )

    /**
     * Copies the icon asset's id into iconId; a null icon leaves iconId null.
     */
    fun updateIds() {
        iconId = icon?.id()
    }

    companion object {
        const val contentTypeId = "status"
    }

    /**
     * Recomputed on each read, so "Lift" gives LIFT.
     */
    val statusType: StatusAndCategoryType get() = StatusAndCategoryType.from(identifier = type)
    val operationalStatus: OperationalStatus get() = OperationalStatus.from(status)
}
