/*
 * Describes the shape of a configuration document for kotlinx.serialization: a root wrapper
 * holding a list of entries, each carrying a tenant, a base URL, an iOS company id, per-service
 * iOS API versions and Belbero settings. The classes only hold decoded data and have no behaviour.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * The root must be an object with a "configurations" array, so a bare array does not decode into
 * this class.
 */
@Serializable
data class Configurations(val configurations: List<Configuration>) {

    /**
     * No property has a default, so every field must be present when decoding, or decoding fails.
     */
    @Serializable
    data class Configuration(val tenant: String, val baseUrl: String, val shop: Shop,
                             val iosCompanyId: String, val belbero: Belbero) {

        /**
         * Versions sit only under the "ios" key here.
         */
        @Serializable
        data class Shop(val ios: Versions) {

            // One API version per shop service
            @Serializable
            data class Versions(val carTransport: Version, val catalog: Version, val checkout: Version,
                                val customer: Version, val depot: Version, val event: Version,
                                val guestCards: Version, val packageTravel: Version, val parking: Version,
                                val personalization: Version, val simpleProducts: Version, val skipass: Version,
                                val skirental: Version, val skischool: Version, val transport: Version,
                                val travellers: Version, val versioning: Version)
        }

        /**
         * Belbero has its own baseUrl, separate from the entry's baseUrl.
         */
        @Serializable
        data class Belbero(val baseUrl: String, val apiEndpoint: String,
        val logConsole: Boolean,
        val logFile: Boolean, val magicEndpoint: String, val feedEndpoint: String,
                           val favoriteResortsMapId: String, val moreMenuId: String, val skiResortsId: String,
                           val resorts: Resorts)
    }

}
