/*
 * Maps Contentful entries of type faq onto a data class holding an id plus a localized question
 * and answer.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * A single faq
 */
@TransformQuery.ContentfulEntryModel(value = "faq")
data class Faq(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var question: LocalizedString?,
        @ContentfulField
        var answer: LocalizedString?
) {
    /**
     * No-argument form with an empty id and an empty localized question and answer.
     */
    @Suppress("unused")
    constructor(): this("",
            LocalizedString(),
            LocalizedString()
    )

    /**
     * Kept equal to the ContentfulEntryModel value so that both refer to one content type.
     */
    companion object {
        const val contentTypeId = "faq"
    }
}
