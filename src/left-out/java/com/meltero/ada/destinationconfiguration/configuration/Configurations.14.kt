/*
 * Serializable model of a destination's configuration, read with kotlinx.serialization; each
 * nested class maps one nested object, and nullable members default to null so their keys may be
 * left out when decoding.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations(
    val version: Int,
    val destinationId: String,
    val destinationName: String,
    val configuration: Configuration
) {

    @Serializable
    class Configuration(
        val basic: Basic,
        val layout: Layout,
        val cms: CmsConfiguration? = null,
        val platform: Platform? = null,
        val features: Features? = null
    ) {

        @Serializable
        class Features(
            val journeyPlanner: JourneyPlanner? = null,
            val survey: Survey? = null
        ) {

            /**
             * A survey object without an enabled key decodes as disabled, because enabled defaults
             * to false.
             */
            @Serializable
            data class Survey(
                val enabled: Boolean = false,
                val list: List? = null,
                val options: Options? = null
            ) {
                @Serializable
                data class List(val screver: Boolean? = null)

                @Serializable
                data class Options(val journeyListMaxPeriod: Int?, val mediaMaxPeriod: Int?)
            }
        }
    }
}
