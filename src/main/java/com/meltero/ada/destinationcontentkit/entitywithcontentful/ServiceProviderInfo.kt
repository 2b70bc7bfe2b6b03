/*
 * Maps a Contentful "serviceProviderInfo" entry whose title, frontend title and description arrive
 * as LocalizedString values, along with an icon asset.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("serviceProviderInfo")
data class ServiceProviderInfo(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: LocalizedString?,
    @ContentfulField var frontendTitle: LocalizedString?,
    @ContentfulField var description: LocalizedString?,
    @ContentfulField
    internal var icon: CDAAsset?,
    var iconId: String?
) {
    /**
     * Starts each localized field as a fresh LocalizedString rather than null and sets iconId to
     * "", whereas ServiceProviderHighlight starts its iconId as null.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), LocalizedString(), null, "")

    companion object {
        const val TABLE_NAME = "service_provider_info"
        const val ID = "id"
    }
}
