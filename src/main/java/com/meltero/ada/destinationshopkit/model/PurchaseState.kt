/*
 * Purchase state with the Gson names "open" and "closed". findState maps an identifier string the
 * same way by hand.
 */
package com.meltero.ada.destinationshopkit.model

import com.google.gson.annotations.SerializedName

enum class PurchaseState(val identifier: String) {
    @SerializedName("open")
    OPEN("open"),

    @SerializedName("closed")
    CLOSE("closed");

    companion object {
        /**
         * The match is exact and case-sensitive, and an unknown identifier returns null.
         */
        fun findState(identifier: String): PurchaseState? {
            return PurchaseState.values().firstOrNull { state ->
                identifier == state.identifier
            }
        }
    }
}
