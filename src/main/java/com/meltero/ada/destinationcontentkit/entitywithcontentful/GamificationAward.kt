/*
 * Models one Contentful entry of type gamificationAward, filled by the Contentful SDK's
 * TransformQuery through the annotated fields. The annotated fields hold the raw linked image
 * entries and rich documents, while the un-annotated partner fields hold derived forms: image ids
 * and LocalizedRichTextDocument copies. Call updateIds after the entry has been transformed, or
 * the id fields stay as they were.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The content type id here must match contentTypeId in the companion object, since both spell the
 * same type.
 */
@TransformQuery.ContentfulEntryModel("gamificationAward")
data class GamificationAward(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: String?,

    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    @TransformQuery.ContentfulField
    internal var reachedImage: CDAEntry?,
    var reachedImageId: String?,

    @TransformQuery.ContentfulField
    internal var unreachedImage: CDAEntry?,
    var unreachedImageId: String?,

    @TransformQuery.ContentfulField
    var accentColor: String?,

    @TransformQuery.ContentfulField
    internal var achievedDescription: LocalizedCDARichDocument?,
    var achievedDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @TransformQuery.ContentfulField
    internal var unachievedDescription: LocalizedCDARichDocument?,
    var unachievedDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @TransformQuery.ContentfulField
    internal var redeemingDescription: LocalizedCDARichDocument?,
    var redeemingDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @TransformQuery.ContentfulField
    internal var redeemedDescription: LocalizedCDARichDocument?,
    var redeemedDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @TransformQuery.ContentfulField
    internal var redeemedImage: CDAEntry?,
    var redeemedImageId: String?,

    @TransformQuery.ContentfulField
    var redeemable: Boolean?

) {
    /**
     * Builds an empty award with empty strings, empty localized containers, null image links and
     * null redeemable, so nothing needs to be supplied up front.
     */
    constructor() : this(
        id = "",
        title = "",
        frontendTitle = LocalizedString(),
        reachedImage = null,
        reachedImageId = null,
        unreachedImage = null,
        unreachedImageId = null,
        accentColor = "",
        achievedDescription = LocalizedCDARichDocument(),
        achievedDescriptionRichTextDocument = LocalizedRichTextDocument(),
        unachievedDescription = LocalizedCDARichDocument(),
        unachievedDescriptionRichTextDocument = LocalizedRichTextDocument(),
        redeemingDescription = LocalizedCDARichDocument(),
        redeemingDescriptionRichTextDocument = LocalizedRichTextDocument(),
        redeemedDescription = LocalizedCDARichDocument(),
        redeemedDescriptionRichTextDocument = LocalizedRichTextDocument(),
        redeemedImage = null,
        redeemedImageId = null,
        redeemable = null
    )

    // Copies the ids of the linked image entries into the stored id fields.
    fun updateIds() {
        // The safe call writes null when no image is linked, so an id set earlier is cleared
        // rather than kept. For example, a null reachedImage turns an old reachedImageId into
        // null.
        reachedImageId = reachedImage?.id()
        unreachedImageId = unreachedImage?.id()
        redeemedImageId = redeemedImage?.id()
    }

    /**
     * These constants are reachable without an instance.
     */
    companion object {
        /**
         * This storage table name is kept separate from the Contentful type id on the next line.
         */
        const val TABLE_NAME: String = "gamification_award"
        const val contentTypeId = "gamificationAward"
    }
}
