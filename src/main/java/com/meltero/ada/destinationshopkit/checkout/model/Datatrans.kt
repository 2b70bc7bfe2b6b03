/*
 * Holds the Datatrans payment parameters as a PaymentProviderSpecific subtype.
 */
package com.meltero.ada.destinationshopkit.checkout.model

import com.google.gson.annotations.SerializedName

data class Datatrans(
    val refNo: String,
    val useAlias: Boolean,
    val returnMaskedCC: Boolean,
    val requestType: RequestType,
    val sign: String,
    val merchantId: String,
    val testMode: Boolean?
) : PaymentProviderSpecific() {

    /**
     * Gson reads the uppercase strings NOA and CAA into these lowercase constants.
     */
    enum class RequestType {
        @SerializedName(value="NOA")
        noa,

        @SerializedName(value="CAA")
        caa
    }
}
