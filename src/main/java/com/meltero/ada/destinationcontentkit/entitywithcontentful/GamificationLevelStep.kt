/*
 * Maps a Contentful gamificationLevelStep entry onto a mutable data class whose annotated fields
 * the Contentful transform fills. The linked badge and award arrive as raw CDAEntry objects.
 * updateIds then copies their ids into badgeId and awardId, so it must be called after those links
 * are set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("gamificationLevelStep")
data class GamificationLevelStep(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: String?,
    @ContentfulField
    var frontendTitle: LocalizedString?,
    @ContentfulField
    var type: String?,
    @ContentfulField
    internal var badge: CDAEntry?,
    var badgeId: String?,
    @ContentfulField
    internal var award: CDAEntry?,
    var awardId: String?,
    @ContentfulField
    var actions: List<CDAEntry>?,
    @ContentfulField
    var enableCustomConditions: Boolean?
) {

    companion object {
        const val TABLE_NAME = "gamification_level_step"
        const val contentTypeId = "gamificationLevelStep"
    }

    constructor() : this("", "", LocalizedString(), "", null, null, null, null, null, null)

    enum class Type {
        START,
        END,
        BADGE,
        ACTION,
        AWARD
    }

    /**
     * Matches the enum name exactly and with case: "BADGE" gives Type.BADGE, while "badge" or a
     * null type gives null.
     */
    fun getLevelStepType(): Type? = Type.values().firstOrNull { it.name ==type }

    // Copies the ids of the linked badge and award entries into their id fields.
    fun updateIds() {
        badgeId = badge?.id()
        awardId = award?.id()
    }
}
