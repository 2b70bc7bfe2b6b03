/*
 * Holds an explainer entry that TransformQuery fills from Contentful through the annotated fields,
 * while contentRichTextDocument, heroAssetId and animationId are plain fields it does not fill.
 * updateIds copies the ids of the linked heroAsset and animation into those id fields, so it has
 * to run after the linked objects are set, or the ids stay null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@ExperimentalUnsignedTypes
@TransformQuery.ContentfulEntryModel(Explainer.contentTypeId)
data class Explainer(
        @TransformQuery.ContentfulSystemField("id") var id: String,
        @TransformQuery.ContentfulField var title: String?,
        @TransformQuery.ContentfulField var frontendTitle: LocalizedString?,
        @TransformQuery.ContentfulField internal var content: LocalizedCDARichDocument?,
        var contentRichTextDocument: LocalizedRichTextDocument?,

        @TransformQuery.ContentfulField internal var heroAsset: CDAEntry?,
        var heroAssetId: String?,

        @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?,

        @TransformQuery.ContentfulField internal var animation: CDAAsset?,
        var animationId: String?
) {
    companion object {
        const val TABLE_NAME = "explainer"
        /**
         * contentTypeId is the value the class annotation binds to, and it is separate from
         * TABLE_NAME even though both hold the same text.
         */
        const val contentTypeId = "explainer"
    }

    // Default Constructor for empty creation, used by Contentful
    constructor() : this("", "", LocalizedString(), content = LocalizedCDARichDocument(), contentRichTextDocument = LocalizedRichTextDocument(), heroAsset = null, heroAssetId = null, cSegments = null, animation = null, animationId = null)

    //region Update Ids methods - copies the ids of the linked entries into the id fields
    fun updateIds() {
        // A null heroAsset or animation sets its id field back to null, so an earlier id is
        // overwritten rather than kept.
        heroAssetId = heroAsset?.id()
        animationId = animation?.id()
    }
    //endregion
}
