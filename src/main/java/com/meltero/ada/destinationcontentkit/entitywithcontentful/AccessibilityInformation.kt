/*
 * Maps a Contentful "accessibilityInformation" entry onto a mutable data class whose annotated
 * fields the transform query fills. Each travel mode has nullable distance and duration values,
 * both from and to the station. The linked station arrives as a raw entry, and stationId, which
 * has no Contentful annotation, is filled by calling updateIds after mapping.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The content type id comes from the companion constant, so the annotation and any other users
 * share one value.
 */
@TransformQuery.ContentfulEntryModel(AccessibilityInformation.contentTypeId)
data class AccessibilityInformation(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: String,

    @TransformQuery.ContentfulField
    internal var station: CDAEntry?,

    var stationId: String?,

    @TransformQuery.ContentfulField
    var walkingDistanceFromStation: Double?,

    @TransformQuery.ContentfulField
    var walkingDurationFromStation: Double?,

    @TransformQuery.ContentfulField
    var walkingDistanceToStation: Double?,

    @TransformQuery.ContentfulField
    var walkingDurationToStation: Double?,

    @TransformQuery.ContentfulField
    var bikeDistanceFromStation: Double?,

    @TransformQuery.ContentfulField
    var bikeDurationFromStation: Double?,

    @TransformQuery.ContentfulField
    var bikeDistanceToStation: Double?,

    @TransformQuery.ContentfulField
    var bikeDurationToStation: Double?,

    @TransformQuery.ContentfulField
    var eBikeDistanceFromStation: Double?,

    @TransformQuery.ContentfulField
    var eBikeDurationFromStation: Double?,

    @TransformQuery.ContentfulField
    var eBikeDistanceToStation: Double?,

    @TransformQuery.ContentfulField
    var eBikeDurationToStation: Double?,

    @TransformQuery.ContentfulField
    var drivingDistanceFromStation: Double?,

    @TransformQuery.ContentfulField
    var drivingDurationFromStation: Double?,

    @TransformQuery.ContentfulField
    var drivingDistanceToStation: Double?,

    @TransformQuery.ContentfulField
    var drivingDurationToStation: Double?
) {
    // Supplies the no-argument instance for reflective mapping: id and title start empty, and all
    // eighteen other fields start null.
    constructor() : this("", "", null,
        null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null)

    companion object {
        // Must stay const, because annotation arguments have to be compile-time constants.
        const val contentTypeId = "accessibilityInformation"
    }

    // Copies the linked station entry's id into stationId
    fun updateIds() {
        // When no station is linked, the safe call sets stationId to null and overwrites any
        // earlier id.
        this.stationId = this.station?.id()
    }
}
