/*
 * Holds one Contentful "gamificationAdventure" entry, filled by the TransformQuery annotations on
 * its fields. Fields without @ContentfulField (from, until and the three *RichTextDocument fields)
 * are left at their defaults by that mapping. Every constructor parameter has a default, so the
 * class can be built with no arguments. getAdventureType turns the raw type string into the nested
 * Type enum.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

/**
 * This content type id repeats contentTypeId in the companion, so changing one without the other
 * makes them disagree.
 */
@TransformQuery.ContentfulEntryModel("gamificationAdventure")
data class GamificationAdventure(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: String? = "",
    var from: ZonedDateTime? = null,
    var until: ZonedDateTime? = null,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    var shortDescription: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    internal var longDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var longDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),
    @TransformQuery.ContentfulField
    var type: String? = "",
    @TransformQuery.ContentfulField
    var images: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var levels: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var enableDateRange: Boolean? = null,
    @TransformQuery.ContentfulField
    var serviceProviders: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var adventureTags: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    internal var instructions: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var instructionsRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),
    @TransformQuery.ContentfulField
    var verticalMeters: Double? = null,
    @TransformQuery.ContentfulField
    var highestPoint: Double? = null,
    @TransformQuery.ContentfulField
    var mustAcceptTermsAndConditions: Boolean? = false,
    @TransformQuery.ContentfulField
    internal var termsAndConditionsContent: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var termsAndConditionsRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>? = null
) {
    companion object {
        internal const val contentTypeId = "gamificationAdventure"
        internal const val TABLE_NAME = "gamification_adventure"
    }

    // Returns null when type is null or matches no Type id. Matching is exact and case-sensitive:
    // "linear" gives LINEAR, but "Linear" gives null.
    fun getAdventureType(): Type? {
        // firstOrNull returns the first enum entry, in declaration order, whose id equals type.
        val adventureType = Type.entries.firstOrNull {
            type != null && it.id == type
        }

        return adventureType
    }

    // Each id is the raw string expected in the type field.
    enum class Type(internal val id: String) {
        POINT("point"),
        LINEAR("linear")
    }
}
