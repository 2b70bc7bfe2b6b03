/*
 * Pairs a personalization mode with its parameter list.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import com.google.gson.annotations.SerializedName

data class LocalEventsPersonalization(
    val type: ModelType,
    val parameters: List<LocalEventsPersonalizationParameter>
) {

    enum class ModelType(val identifier: String) {
        /**
         * Gson uses these serialized names, which match each identifier used by from.
         */
        @SerializedName("all")
        ALL("all"),

        @SerializedName("contact")
        CONTACT("contact"),

        @SerializedName("none")
        NONE("none");

        companion object {
            /**
             * Lowercases the input before matching, so "Contact" gives CONTACT; an unknown
             * identifier returns null instead of throwing.
             */
            fun from(identifier: String): ModelType? {
                return values().firstOrNull { it.identifier == identifier.lowercase() }
            }
        }
    }

}
