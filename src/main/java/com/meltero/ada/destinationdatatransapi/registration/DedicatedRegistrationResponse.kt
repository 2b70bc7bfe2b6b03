/*
 * Gson-mapped reply that gives the mobile token read from the "mobileToken" key.
 */
package com.meltero.ada.destinationdatatransapi.registration

import com.google.gson.annotations.SerializedName

data class DedicatedRegistrationResponse(
    @SerializedName("mobileToken")
    val mobileToken: String
)
