/*
 * Maps a Contentful entry of content type "storyCategory" to a data class holding an id, a
 * localized title and slug, and a linked image entry. The image's id is copied into the plain
 * itemImageId field by updateId. TABLE_NAME and SLUG_PREFIX are constants exposed for use
 * elsewhere.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(StoryCategory.contentTypeId)
data class StoryCategory(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var seoSlug: LocalizedString?,

    @TransformQuery.ContentfulField
    internal var image: CDAEntry?,
    var itemImageId: String?,
) {

    /**
     * Builds an empty instance: blank id and itemImageId, empty LocalizedString title and slug,
     * and no image.
     */
    constructor(): this("", LocalizedString(), LocalizedString(), null, "")

    /**
     * Call this after image is set; a null image leaves itemImageId null.
     */
    fun updateId() {
        itemImageId = image?.id()
    }

    companion object {
        const val contentTypeId = "storyCategory"

        const val TABLE_NAME = "story_category"

        const val SLUG_PREFIX = "seoSlug_"
    }
}
