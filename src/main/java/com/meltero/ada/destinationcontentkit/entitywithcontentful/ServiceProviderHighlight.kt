/*
 * Maps a Contentful "serviceProviderHighlight" entry whose id, title, description and icon asset
 * are filled from the entry's matching fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("serviceProviderHighlight")
data class ServiceProviderHighlight(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: String?,
    @ContentfulField var description: String?,
    @ContentfulField
    internal var icon: CDAAsset?,
    var iconId: String?
) {
    /**
     * Supplies the no-argument constructor that a Kotlin data class otherwise lacks, giving
     * reflective instantiation a default object to fill.
     */
    constructor() : this("", "", "", null, null)

    companion object {
        const val TABLE_NAME = "service_provider_highlight"
        const val ID = "id"
    }
}
