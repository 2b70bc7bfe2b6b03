package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {
    /**
     * These private properties are still serialized, and decoding fails if any key is missing.
     */
    @Serializable
    data class Configuration(
        private val baseUrl: String,
        private val contentful: Contentful,
        private val datatrans: Datatrans,
    ) {
        /**
         * Only spaceId, environmentId and configId must be present when decoding; the other keys
         * may be absent and then decode as null.
         */
        @Serializable
        data class Contentful(
            val spaceId: String,
            val environmentId: String,
            val configId: String,
            val applicationId: String? = null,
            val baseUrl: String? = null,
            val contentSourceHeaderValue: String? = null,
            val syncKey: String? = null,
            val syncVersion: Int? = null,
        ) {
            companion object
        }

        @Serializable
        data class Datatrans(
            val baseUrl: String,
        ) {
            companion object
        }

        companion object
    }
}
