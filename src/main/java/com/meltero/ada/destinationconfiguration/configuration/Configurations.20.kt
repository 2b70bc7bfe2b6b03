package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * Top-level wrapper whose only required key is the configurations array; a missing key fails
 * decoding.
 */
@Serializable
class Configurations(
    val configurations: List<Configuration>
) {
    /**
     * Belbero is only a nested type here, not a property, so this decodes just baseUrl.
     */
    @Serializable
    class Configuration(
        val baseUrl: String
    ) {
        // Belbero endpoints, logging switches and screen ids, with the resort lists it uses.
        @Serializable
        data class Belbero(
            val baseUrl: String,
            val apiEndpoint: String,
            val logConsole: Boolean,
            val logFile: Boolean,
            val magicEndpoint: String,
            val feedEndpoint: String,
            val favoriteResortsMapId: String,
            val moreMenuId: String,
            val skiResortsId: String,
            val resorts: Resorts
        ) {
            /**
             * Both lists are required with no defaults, and empty lists still decode.
             */
            @Serializable
            data class Resorts(
                val input: List<Int>,
                val output: List<Int>
            )
        }
    }
}
