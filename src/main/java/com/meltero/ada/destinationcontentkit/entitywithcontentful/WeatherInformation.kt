/*
 * Maps a Contentful "weatherInformation" entry, including its icon asset. iconId has no Contentful
 * annotation, so it is filled only by updateIdsToAssets.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("weatherInformation")
data class WeatherInformation(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var iconUrl: String?,

    @TransformQuery.ContentfulField
    var icon: CDAAsset?,

    var iconId: String?

) {
    constructor() : this("", LocalizedString(), null, null, null)

    /**
     * Copies the asset's id into iconId. Call it after icon is set. If icon is null, iconId
     * becomes null and any earlier value is lost.
     */
    fun updateIdsToAssets() {
        iconId = icon?.id()
    }
}
