/*
 * Declares kotlinx.serialization models for environment configuration: a top-level holder wraps an
 * optional environment container, and nested classes describe destinations and per-feature
 * settings. Configuration pairs destination ids with Features, while Gamification and Survey give
 * every field a default, so JSON that omits those fields still decodes to disabled, empty
 * settings.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * Holds the environment configurations to be used in the data layer.
 */
@Serializable
class Configurations(
    /**
     * Contains the [Environments], and what [Environment] is currently in use.
     */
    val environmentsConfigurationContainer: EnvironmentContainer?,
) {

    @Serializable
    class Configuration(val destinationIds: List<String>, val features: Features) {

        @Serializable
        class Features(private val gamification: Boolean) {

            /**
             * Inside this class, List and Options name the nested types below, not
             * kotlin.collections.List.
             */
            @Serializable
            data class Gamification(
                val enabled: Boolean = false,
                val list: List? = null,
                val options: Options? = null,
            ) {

                @Serializable
                data class List(
                    val locationRequired: Boolean? = null,
                )

                @Serializable
                data class Options(
                    val version: Int? = null,
                )
            }

            @Serializable
            class Survey(
                private val enabled: Boolean = false,
                private val list: List? = null,
                private val options: Options? = null,
            )
        }
    }
}
