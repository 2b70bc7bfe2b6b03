/*
 * Maps a Contentful entry of content type "explainerGroup" onto a mutable data class through
 * TransformQuery annotations, taking id from the entry's system fields. Linked explainers and
 * segments stay as raw CDAEntry lists, and two derived flags turn nullable fields into plain
 * booleans.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("explainerGroup")
data class ExplainerGroup(
        @ContentfulSystemField("id") var id: String,
        @ContentfulField var title: String?,
        @ContentfulField var frontendTitle: LocalizedString?,
        @ContentfulField var explainers: List<CDAEntry>?,
        @ContentfulField var style: String?,
        @ContentfulField var skippingAllowed: Boolean?,
        @ContentfulField var cSegments: List<CDAEntry>?,
        @ContentfulField var uniqueId: String?) {

    /**
     * The no-argument form sets id and title to empty strings and frontendTitle to an empty
     * LocalizedString, and leaves every other field null.
     */
    constructor() : this("", "", LocalizedString(), null, null, null, null, null)

    /**
     * A missing skippingAllowed value counts as false.
     */
    val isSkipAllowed: Boolean
        get() = skippingAllowed ?: false

    companion object {
        const val contentTypeId = "explainerGroup"
        const val TABLE_NAME = "explainer_group"
        const val STYLE_CONTENT = "Content"
    }

    /**
     * This is an exact, case-sensitive match on "Content", so a null style or "content" gives
     * false.
     */
    val isStyleContent: Boolean
        get() = style == STYLE_CONTENT
}
