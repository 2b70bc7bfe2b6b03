/*
 * Maps a Contentful gamificationPrecondition entry onto a mutable data class filled by the
 * Contentful transform. It holds the system id, a title, a localized frontend title and an
 * optional boolean value.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("gamificationPrecondition")
data class GamificationPrecondition(
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: String?,

    @ContentfulField
    var frontendTitle: LocalizedString?,

    @ContentfulField
    var booleanValue: Boolean?
) {

    companion object {
        const val TABLE_NAME = "gamification_precondition"
        const val contentTypeId = "gamificationPrecondition"
    }

    /**
     * The defaults are an empty id and title, an empty LocalizedString and a null booleanValue.
     */
    constructor() : this("", "", LocalizedString(), null)
}
