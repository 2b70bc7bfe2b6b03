/*
 * Maps a Contentful entry of content type myMomentsBadge onto a mutable data class through the
 * SDK's transform annotations. Annotated fields receive the entry data, while the linked image
 * entries are reduced to plain id strings by updateIds, which must run after those fields are set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(MyMomentsBadge.contentTypeId)
data class MyMomentsBadge(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: String?,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,
    @TransformQuery.ContentfulField
    internal var achievedImage: CDAEntry?,
    var achievedImageId: String?,
    @TransformQuery.ContentfulField
    internal var unachievedImage: CDAEntry?,
    var unachievedImageId: String?,
    @TransformQuery.ContentfulField
    internal var description: LocalizedCDARichDocument?,
    var descriptionRichTextDocument: LocalizedRichTextDocument?,
    @TransformQuery.ContentfulField
    var points: Double?
) {
    /**
     * Empty defaults: both image links start null, so calling updateIds on a fresh instance leaves
     * both ids null.
     */
    constructor() : this("", "", LocalizedString(), null, null, null, null, LocalizedCDARichDocument(), LocalizedRichTextDocument(), null)

    /**
     * Overwrites both ids on every call, so a missing link yields null even if an id was stored
     * before.
     */
    fun updateIds() {
        achievedImageId = achievedImage?.id()
        unachievedImageId = unachievedImage?.id()
    }

    companion object {
        const val TABLE_NAME = "my_moments_badge"
        const val contentTypeId = "myMomentsBadge"
    }
}
