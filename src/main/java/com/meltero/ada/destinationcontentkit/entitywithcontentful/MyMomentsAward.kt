/*
 * Holds one Contentful entry of content type "myMomentsAward", with its fields filled by the
 * Contentful SDK's TransformQuery mapping. Linked image entries arrive as raw CDAEntry objects.
 * updateIds copies each one's id into a plain string field beside it. Rich text descriptions
 * arrive as LocalizedCDARichDocument, and each has a paired LocalizedRichTextDocument field.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The model annotation uses the same string as contentTypeId. Only annotated fields are filled by
 * the transform, so the Id and RichTextDocument fields keep their defaults until other code sets
 * them. Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@TransformQuery.ContentfulEntryModel("myMomentsAward")
data class MyMomentsAward(
    @field:TransformQuery.ContentfulSystemField("id")
    var id: String = "",

    @field:TransformQuery.ContentfulField
    var title: String? = "",

    @field:TransformQuery.ContentfulField
    var frontendTitle: LocalizedString? = LocalizedString(),

    @field:TransformQuery.ContentfulField
    internal var unachievedImage: CDAEntry? = null,
    var unachievedImageId: String? = null,

    @field:TransformQuery.ContentfulField
    internal var unachievedDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var unachievedDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),

    @field:TransformQuery.ContentfulField
    internal var achievedImage: CDAEntry? = null,
    var achievedImageId: String? = null,

    @field:TransformQuery.ContentfulField
    internal var achievedDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var achievedDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),

    @field:TransformQuery.ContentfulField
    var pointsNeededToReceiveAward: Double? = null,

    @field:TransformQuery.ContentfulField
    internal var redeemingDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var redeemingDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),

    @field:TransformQuery.ContentfulField
    internal var redeemedDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var redeemedDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),

    @field:TransformQuery.ContentfulField
    internal var redeemedImage: CDAEntry? = null,
    var redeemedImageId: String? = null,

    @field:TransformQuery.ContentfulField
    var redeemable: Boolean? = true
) {

    // Call this after the image entries are populated, or all three ids stay null. A missing image
    // sets its id to null, overwriting any earlier value.
    fun updateIds() {
        achievedImageId = achievedImage?.id()
        unachievedImageId = unachievedImage?.id()
        redeemedImageId = redeemedImage?.id()
    }

    // contentTypeId matches the model annotation's content type, and TABLE_NAME is a separate
    // snake_case name.
    companion object {
        const val contentTypeId = "myMomentsAward"
        const val TABLE_NAME = "my_moments_award"
    }
}
