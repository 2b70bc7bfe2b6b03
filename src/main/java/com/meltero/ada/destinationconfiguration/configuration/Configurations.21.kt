package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {

    /**
     * survey has no default, so decoding fails when that key is absent.
     */
    @Serializable
    data class Configuration(
        private val survey: Survey
    ) {

        /**
         * An omitted screver or apiUrl decodes as null.
         */
        @Serializable
        data class Survey(
            val screver: Screver? = null,
        ) {

            @Serializable
            data class Screver(
                val apiUrl: String? = null,
            )
        }
    }
}
