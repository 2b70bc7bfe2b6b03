/*
 * Gson target for a transaction's state: its id, its status and, nested under detail.fail, a
 * failure reason and message. Every property is nullable, so callers must null-check each level.
 * The properties have no @SerializedName, so the JSON keys must equal the Kotlin names, while the
 * enum constants map from lowercase strings.
 */
package com.meltero.ada.destinationdatatransapi.transaction

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    val transactionId: String?,
    val status: Status?,
    val detail: Detail?
) {
    data class Detail(
        val fail: Fail?
    )

    data class Fail(
        val reason: Reason?,
        val message: String?
    ) {
        /**
         * Gson reads a reason string that matches no constant as null instead of failing the
         * parse.
         */
        enum class Reason {
            @SerializedName("card_invalid") CARD_INVALID,
            @SerializedName("declined") DECLINED,
            @SerializedName("incomplete") INCOMPLETE,
            @SerializedName("timeout") TIMEOUT,
            @SerializedName("invalid_setup") INVALID_SETUP,
            @SerializedName("secure_authentication") SECURE_AUTHENTICATION,
            @SerializedName("error_on_start") ERROR_ON_START,
            @SerializedName("referral") REFERRAL,
            @SerializedName("error") ERROR
        }
    }

    /**
     * Gson also reads an unknown status string as null.
     */
    enum class Status {
        @SerializedName("initialized") INITIALIZED,
        @SerializedName("challenge_required") CHALLENGE_REQUIRED,
        @SerializedName("challenge_ongoing") CHALLENGE_ONGOING,
        @SerializedName("authenticated") AUTHENTICATED,
        @SerializedName("authorized") AUTHORIZED,
        @SerializedName("settled") SETTLED,
        @SerializedName("canceled") CANCELED,
        @SerializedName("transmitted") TRANSMITTED,
        @SerializedName("failed") FAILED
    }
}
