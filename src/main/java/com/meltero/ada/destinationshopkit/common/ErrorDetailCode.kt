/*
 * Lists detail codes that Gson reads from the lowercase strings required, malformed and unknown.
 */
package com.meltero.ada.destinationshopkit.common

import com.google.gson.annotations.SerializedName

enum class ErrorDetailCode {
    @SerializedName("required")
    required,

    @SerializedName("malformed")
    malformed,

    @SerializedName("unknown")
    unknown
}
