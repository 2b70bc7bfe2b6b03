package com.meltero.ada.destinationshopkit.model

import com.google.gson.annotations.SerializedName

/**
 * The possible states for consumables.
 */
enum class ConsumptionState(val identifier: String) {

    /**
     * The Gson name and identifier must stay equal, or findState and deserialisation disagree.
     */
    @SerializedName("open")
    OPEN("open"),

    @SerializedName("closed")
    CLOSED("closed");

    companion object {
        /**
         * Finds the [ConsumptionState] by its identifier.
         *
         * @param identifier The identifier of the state.
         *
         * @return The associated [ConsumptionState]. Returns null otherwise.
         */
        fun findState(identifier: String): ConsumptionState? {
            // Match is exact and case-sensitive; an unknown identifier returns null.
            for (state in values()) {
                if (state.identifier == identifier) return state
            }

            return null
        }
    }
}
