/*
 * Gson body for starting a transaction. It has the same fields as the registration request, plus
 * an amount sent as a whole Long.
 */
package com.meltero.ada.destinationdatatransapi.transaction

import com.google.gson.annotations.SerializedName

data class InitTransactionRequest(
    @SerializedName("amount") val amount: Long,
    @SerializedName("currency") val currency: String,
    @SerializedName("paymentMethods") val paymentMethods: List<String>,
    @SerializedName("refno") val refno: String,
    @SerializedName("autoSettle") val autoSettle: Boolean,
    @SerializedName("option") val option: Option
) {
    /**
     * Serialized under the "option" key. It has the same two flags as the registration Option but
     * is a separate type.
     */
    data class Option(
        @SerializedName("returnMobileToken") val returnMobileToken: Boolean,
        @SerializedName("createAlias") val createAlias: Boolean
    )
}
