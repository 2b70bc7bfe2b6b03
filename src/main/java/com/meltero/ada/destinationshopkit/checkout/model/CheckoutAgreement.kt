/*
 * Models an agreement shown at checkout, and the user's answer to it as a Consent linked to it by
 * id.
 */
package com.meltero.ada.destinationshopkit.checkout.model

import com.google.gson.annotations.SerializedName

data class CheckoutAgreement(
    val id: String,
    val type: ModelType,
    val text: String,
    val required: Boolean?
) {
    data class Consent(
        val id: String,
        val accepted: Boolean
    )

    /**
     * Gson maps each serialized type string to the constant annotated with that value.
     */
    enum class ModelType {
        @SerializedName(value = "privacy")
        privacy,

        @SerializedName(value = "marketing")
        marketing,

        @SerializedName(value = "")
        empty,

        @SerializedName(value = "legal")
        legal,

        @SerializedName(value = "general")
        general
    }
}
