/*
 * Maps a Contentful gamification badge entry onto a Room row in the gamification_badge table.
 * Image links arrive as CDAEntry objects, so updateIds must run after they are filled to copy
 * their ids into the plain id fields. Each description arrives as a Contentful rich document and
 * is paired with a separate rich text field that is set outside this class.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(GamificationBadge.contentTypeId)
@Entity(tableName = GamificationBadge.TABLE_NAME)
@TypeConverters(
    value = [CoordinatesConverter::class]
)
data class GamificationBadge(
    @PrimaryKey
    @TransformQuery.ContentfulSystemField("id")
    @ColumnInfo(index = true)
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
    internal var achievedDescription: LocalizedCDARichDocument?,
    // Not populated by Contentful directly.
    var achievedDescriptionRichTextDocument: LocalizedRichTextDocument?,
    @TransformQuery.ContentfulField
    internal var unachievedDescription: LocalizedCDARichDocument?,
    // Not populated by Contentful directly.
    var unachievedDescriptionRichTextDocument: LocalizedRichTextDocument?
) {
    /**
     * Builds a blank instance for code that creates objects without arguments: empty id and title,
     * empty localized values, and null image links and ids.
     */
    constructor() : this("", "", LocalizedString(), null, null, null, null, LocalizedCDARichDocument(), LocalizedRichTextDocument(), LocalizedCDARichDocument(), LocalizedRichTextDocument())

    /**
     * A missing link sets its id to null, so calling this before the links are filled overwrites
     * any earlier ids with null.
     */
    fun updateIds() {
        reachedImageId = reachedImage?.id()
        unreachedImageId = unreachedImage?.id()
    }

    companion object {
        const val TABLE_NAME = "gamification_badge"
        const val contentTypeId = "gamificationBadge"
    }
}
