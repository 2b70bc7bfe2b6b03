/*
 * Holds an authentication error body mapped by Gson, with a message joining both fields.
 */
package com.meltero.ada.destinationapikit.authentication

import com.google.gson.annotations.SerializedName

data class AuthenticationApiException(val error: String?, @SerializedName("error_description") val errorDescription: String?)

/**
 * Null parts print literally, e.g. "invalid_grant: null".
 */
val AuthenticationApiException.errorMessage: String?
    get() = "$error: $errorDescription"
