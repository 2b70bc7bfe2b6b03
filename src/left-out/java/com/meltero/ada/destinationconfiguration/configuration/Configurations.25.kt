/*
 * Declares kotlinx.serialization models for a versioned configuration document, with
 * Configurations holding only the version number. Configuration is a nested class rather than a
 * property, and it groups the feature sections by type. Webshop, in turn, holds one web URL per
 * shop category.
 */
package com.meltero.ada.destinationconfiguration.configuration

@kotlinx.serialization.Serializable

class Configurations(val version: Int) {
    @kotlinx.serialization.Serializable

    class Configuration(
        val feature: Feature,
        val video: Video,
        val tracking: Tracking,
        val image: Image,
        val http: HTTP,
        val webshop: Webshop,
        val searchExtensions: SearchExtensions,
        val additionalFeatures: AdditionalFeatures) {

        @kotlinx.serialization.Serializable
        class Webshop(val SkiPass: SkiPass,
                      val SnowSportCourse: SnowSportCourse,
                      val SportEquipmentRental: SportEquipmentRental,
                      val VVTTicket: VVTTicket) {

            /**
             * webUrl has no default, so decoding fails when it is missing.
             */
            @kotlinx.serialization.Serializable
            data class SkiPass(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class SnowSportCourse(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class SportEquipmentRental(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class VVTTicket(val webUrl: String)
        }
    }
}
