/*
 * Gson body for a registration request, which has no amount. Each @SerializedName fixes the JSON
 * key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.meltero.ada.destinationdatatransapi.registration

import com.google.gson.annotations.SerializedName

data class DedicatedRegistrationRequest(
    @SerializedName("currency") val currency: String,
    @SerializedName("paymentMethods") val paymentMethods: List<String>,
    @SerializedName("refno") val refno: String,
    @SerializedName("autoSettle") val autoSettle: Boolean,
    @SerializedName("option") val option: Option
) {
    /**
     * Serialized under the "option" key. Both flags are non-null Booleans, so Gson always writes
     * them.
     */
    data class Option(
        @SerializedName("returnMobileToken") val returnMobileToken: Boolean,
        @SerializedName("createAlias") val createAlias: Boolean
    )
}
