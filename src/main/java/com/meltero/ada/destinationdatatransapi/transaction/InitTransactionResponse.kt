/*
 * Gson-mapped reply that gives the mobile token from the "mobileToken" key.
 */
package com.meltero.ada.destinationdatatransapi.transaction

import com.google.gson.annotations.SerializedName

data class InitTransactionResponse(
    @SerializedName("mobileToken")
    val mobileToken: String
)
