package com.meltero.ada.destinationconfiguration.configuration

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested Shop types of Configurations: the Version enum and the Versions data class
// that holds one version per shop module.
@Serializable
class Configurations {
    @Serializable
    class Configuration {
        @Serializable
        class Shop {
            /**
             * The weight rises with the version (2 → 20, 3.0 → 30, 5.0 → 50), and each version
             * string repeats its wire name.
             */
            @Serializable
            enum class Version(
                val version: String,
                val weight: Int
            ) {
                /**
                 * Both kotlinx and Gson annotations carry the same wire name, so either library
                 * reads and writes identical strings.
                 */
                @SerialName("2")
                @SerializedName("2")
                V_2("2", 20),

                @SerialName("3.0")
                @SerializedName("3.0")
                V_3_0("3.0", 30),

                @SerialName("5.0")
                @SerializedName("5.0")
                V_5_0("5.0", 50)
            }

            /**
             * Every field is non-null with no default, so kotlinx decoding fails on a missing key
             * or an unknown version. Kotlinx reads transport from "transportation".
             */
            @Serializable
            data class Versions(
                val carTransport: Version,
                val catalog: Version,
                val checkout: Version,
                val customer: Version,
                val depot: Version,
                val event: Version,
                val guestCards: Version,
                val packageTravel: Version,
                val parking: Version,
                val personalization: Version,
                val simpleProducts: Version,
                val skipass: Version,
                val skirental: Version,
                val skischool: Version,
                @SerialName("transportation")
                val transport: Version,
                val travellers: Version,
                val versioning: Version
            )
        }
    }
}
