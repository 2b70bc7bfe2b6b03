package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

// Configurations holds the Configuration entries; each Configuration has its own base URL plus the
// Formbuilder and Lunchgate classes that hold each one's base URL. The serialization code is generated.
@Serializable
internal data class Configurations(
    val configurations: HashMap<String, Configuration>
) {
    /**
     * No field has a default, so decoding fails unless baseUrl, lunchgate and formbuilder are all
     * present.
     */
    @Serializable
    internal data class Configuration(
        val baseUrl: String,
        val lunchgate: Lunchgate,
        val formbuilder: Formbuilder
    ) {
        /**
         * Needs its own annotation, or Configuration cannot be serialized.
         */
        @Serializable
        internal data class Lunchgate(
            val baseUrl: String
        )

        @Serializable
        internal data class Formbuilder(
            val baseUrl: String
        )
    }
}
