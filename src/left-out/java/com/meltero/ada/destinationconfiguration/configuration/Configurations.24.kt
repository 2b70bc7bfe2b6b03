/*
 * Serializable nested data classes describe a webshop configuration: a Configuration holds a
 * nullable Webshop, whose nullable accommodation, guest card and package travel sections each
 * carry a web URL string.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {

    @Serializable
    data class Configuration(
        val webshop: Webshop?,
    ) {

        @Serializable
        data class Webshop(
            val accommodation: Accommodation?,
            val guestCard: GuestCard?,
            val packageTravel: PackageTravel?
        ) {

            @Serializable
            data class Accommodation(
                val webUrl: String,
                val catId: Int
            )

            @Serializable
            data class GuestCard(
                val webUrl: String,
            )

            @Serializable
            data class PackageTravel(
                val webUrl: String,
            )
        }
    }
}
