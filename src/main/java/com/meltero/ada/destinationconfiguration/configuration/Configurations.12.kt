package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

@Serializable
class Configurations {
    @Serializable
    class Configuration {
        @Serializable
        class Features(private val explainer: Explainer) {
            /**
             * Absent fields deserialize as a disabled explainer with no options.
             */
            @Serializable
            data class Explainer(
                val enabled: Boolean = false,
                val options: Options? = null,
            ) {
                // Ids are only exposed while the explainer is enabled.
                val exampleFeatureId: String? get() = options?.exampleFeature.takeIf { enabled }
                /**
                 * Reads the initial option; there is no separate newcomer field.
                 */
                val newcomerExplainerId: String? get() = options?.initial.takeIf { enabled }

                @Serializable
                data class Options(
                    val initial: String? = null,
                    val exampleFeature: String? = null,
                ) {
                    /**
                     * Unset ids never match, and this check ignores whether the explainer is
                     * enabled.
                     */
                    fun hasSpecificId(uniqueId: String): Boolean =
                        initial == uniqueId || exampleFeature == uniqueId
                }
            }
        }

    }
}
