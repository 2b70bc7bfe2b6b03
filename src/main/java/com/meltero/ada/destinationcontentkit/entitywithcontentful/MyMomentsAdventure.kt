/*
 * Maps a Contentful entry of content type myMomentsAdventure onto a data class that implements
 * Described. Contentful's transform fills the annotated fields, and linked entries stay as raw
 * CDAEntry values or lists. mainImageId and longDescriptionRichTextDocument have no field
 * annotation, so the transform leaves them unset. Call updateIds after the transform to copy the
 * linked main image's id into mainImageId.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The transform picks entries by the contentTypeId constant, so changing that constant changes
 * which entries land in this class.
 */
@TransformQuery.ContentfulEntryModel(MyMomentsAdventure.contentTypeId)
data class MyMomentsAdventure(
    @field:TransformQuery.ContentfulSystemField("id")
    var id: String,
    @field:TransformQuery.ContentfulField
    var title: String?,
    @field:TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,
    @field:TransformQuery.ContentfulField
    internal var mainImage: CDAEntry?,
    var mainImageId: String?,
    @field:TransformQuery.ContentfulField
    override var shortDescription: LocalizedString?,
    @field:TransformQuery.ContentfulField
    internal var longDescription: LocalizedCDARichDocument?,
    override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,
    @field:TransformQuery.ContentfulField("activities")
    var activities: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField("badges")
    var badges: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField
    var maxPoints: Double?,
    @field:TransformQuery.ContentfulField("awards")
    var awards: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField("region")
    var region: List<CDAEntry>?
): Described {

    companion object {
        const val ID = "id"
        const val TABLE_NAME = "my_moments_adventure"
        const val contentTypeId = "myMomentsAdventure"
    }

    /**
     * This no-argument constructor sets an empty id and title, empty localized values, and null
     * links, lists and maxPoints.
     */
    constructor() : this(
        id = "",
        title = "",
        frontendTitle = LocalizedString(),
        mainImage = null,
        shortDescription = LocalizedString(),
        mainImageId = null,
        longDescription = LocalizedCDARichDocument(),
        longDescriptionRichTextDocument = LocalizedRichTextDocument(),
        activities = null,
        badges = null,
        maxPoints = null,
        awards = null,
        region = null
    )

    /**
     * If mainImage is null, mainImageId is reset to null, so any id set earlier is lost.
     */
    fun updateIds() {
        mainImageId = mainImage?.id()
    }
}
