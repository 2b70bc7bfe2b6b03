/*
 * Maps a Contentful entry of content type gamificationAction onto a mutable data class through the
 * TransformQuery annotations, which fill only the annotated properties. startDate, endDate,
 * longDescriptionRichTextDocument and actionReferenceId carry no Contentful annotation, so the
 * transform leaves them at their defaults. Raw strings in type and belberoMediaSubtype are
 * resolved to enums on demand, giving null when nothing matches.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

/**
 * The annotation argument must be a compile-time constant, which is why contentTypeId is declared
 * const in the companion object.
 */
@TransformQuery.ContentfulEntryModel(GamificationAction.contentTypeId)
data class GamificationAction(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var type: String? = "",
    @TransformQuery.ContentfulField
    var belberoMediaSubtype: String? = "",
    @TransformQuery.ContentfulField
    var enableDateRange: Boolean? = null,
    var startDate: ZonedDateTime? = null,
    var endDate: ZonedDateTime? = null,
    @TransformQuery.ContentfulField
    var enableCustomerSegments: Boolean? = null,
    @TransformQuery.ContentfulField
    var startTime: String? = "",
    @TransformQuery.ContentfulField
    var endTime: String? = "",
    @TransformQuery.ContentfulField
    var title: String? = "",
    @TransformQuery.ContentfulField
    var shortDescription: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    internal var longDescription: LocalizedCDARichDocument? = LocalizedCDARichDocument(),
    var longDescriptionRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument(),
    @TransformQuery.ContentfulField
    var preconditions: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var images: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var enablePreconditions: Boolean? = null,
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var enableTimeRestrictions: Boolean? = null,
    @TransformQuery.ContentfulField
    var enableCustomActions: Boolean? = null,
    @TransformQuery.ContentfulField
    var latitude: String? = "",
    @TransformQuery.ContentfulField
    var longitude: String? = "",
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    internal var actionReference: CDAEntry? = null,
    var actionReferenceId: String? = null
) {

    companion object {
        const val TABLE_NAME = "gamification_action"
        /**
         * Must equal the content type id in Contentful exactly, or the model will not bind to
         * entries of that type.
         */
        const val contentTypeId = "gamificationAction"
    }

    // Matching uses the exact, case-sensitive constant name, so "QR_CODE_SCAN" resolves but
    // "qrCodeScan" or a null type gives null.
    enum class Type {
        GATE_ENTRY, BELBERO_MEDIA, GEOFENCE, QR_CODE_SCAN
    }

    // Lookup compares against value, not the constant name: "GiantSlalom" yields GIANTSLALOM,
    // while "GIANTSLALOM" gives null.
    enum class MediaSubtype(val value: String) {
        RACE("Race"),
        HALFPIPE("Halfpipe"),
        OTHER("Other"),
        SPEED("Speed"),
        CROSS("Cross"),
        EASY("Easy"),
        PHOTOSTART("Photostart"),
        GIANTSLALOM("GiantSlalom"),
        SLALOM("Slalom"),
        CARVING("Carving"),
        MOGULS("Moguls"),
        FREERIDE("Freeride"),
        MIXRACE("MixRace"),
        SLEDDING("Sledding"),
        DOWNHILL("Downhill"),
        FLIGHT("Flight"),
        WINTERHIKING("WinterHiking"),
        PHOTORALLYE("PhotoRallye"),
        PHOTO("Photo"),
        GLACIEREXPERIENCE("GlacierExperience")
    }

    // Matches the raw type string against the enum constant names.
    fun getActionType(): Type? = Type.values().find { it.name == type }

    // Matches the raw subtype string against each constant's value.
    fun getMediaSubtype(): MediaSubtype? =
        MediaSubtype.values().find { it.value == belberoMediaSubtype }

    // Call this after actionReference is populated, since only the referenced entry's id is kept.
    // A null actionReference sets actionReferenceId to null, overwriting any earlier value.
    fun updateIds() {
        actionReferenceId = actionReference?.id()
    }
}
