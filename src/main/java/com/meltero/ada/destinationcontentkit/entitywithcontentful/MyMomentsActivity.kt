/*
 * Maps a Contentful activity entry onto a data class that implements Described, and the
 * TransformQuery annotations mark the fields the SDK fills. The linked mainImage and the raw
 * longDescription are internal. mainImageId, longDescriptionRichTextDocument and coordinates have
 * no annotation, so they keep whatever other code sets. updateIds copies the linked image's id
 * once the entry has been filled.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The contentTypeId from the companion object links this class to Contentful entries of that type.
 */
@TransformQuery.ContentfulEntryModel(MyMomentsActivity.contentTypeId)
data class MyMomentsActivity(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: String?,

    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    /// field is set from contentful
    /// use mainImageId field for mapping
    @TransformQuery.ContentfulField
    internal var mainImage: CDAEntry?,
    var mainImageId: String?,

    @TransformQuery.ContentfulField
    override var shortDescription: LocalizedString?,

    @TransformQuery.ContentfulField
    internal var longDescription: LocalizedCDARichDocument?,
    override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @TransformQuery.ContentfulField
    var descriptionForChecklist: LocalizedString?,

    var coordinates: Location?,

    @TransformQuery.ContentfulField
    var gettingThere: LocalizedString?,

    @TransformQuery.ContentfulField
    var activityType: String?,

    @TransformQuery.ContentfulField
    var qrCodeUrl: String?
) : Described {

    /**
     * No-argument constructor for creation before the fields are set. mainImage, mainImageId and
     * coordinates start as null, while the text fields start empty.
     */
    constructor() : this(
        id = "",
        title = "",
        frontendTitle = LocalizedString(),
        mainImage = null,
        mainImageId = null,
        shortDescription = LocalizedString(),
        longDescription = LocalizedCDARichDocument(),
        longDescriptionRichTextDocument = LocalizedRichTextDocument(),
        descriptionForChecklist = LocalizedString(),
        coordinates = null,
        gettingThere = LocalizedString(),
        activityType = "",
        qrCodeUrl = ""
    )

    companion object {
        const val TABLE_NAME = "my_moments_activity"
        const val contentTypeId = "myMomentsActivity"
    }

    /**
     * Call this after mainImage is filled. A missing image sets mainImageId to null.
     */
    fun updateIds() {
        this.mainImageId = this.mainImage?.id()
    }
}
