/*
 * Maps a Contentful gamification level entry onto a Room row in the gamification_level table,
 * keeping its title, localized title and linked step entries.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(GamificationLevel.contentTypeId)
@Entity(
    tableName = GamificationLevel.TABLE_NAME
)
data class GamificationLevel(
    @PrimaryKey
    @TransformQuery.ContentfulSystemField("id")
    @ColumnInfo(index = true)
    var id: String,
    @TransformQuery.ContentfulField
    var title: String?,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,
    @TransformQuery.ContentfulField
    var steps: List<CDAEntry>?
) {
    /**
     * Builds a blank instance with an empty id and title, an empty localized title and no steps.
     */
    constructor() : this("", "", LocalizedString(), null)

    companion object {
        const val TABLE_NAME = "gamification_level"
        const val contentTypeId = "gamificationLevel"
    }
}
