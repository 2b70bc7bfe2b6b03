/*
 * Adventure kinds; Gson maps the JSON values "point" and "linear" to these constants.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

import com.google.gson.annotations.SerializedName

enum class AdventureTypeRemote {
    @SerializedName("point")
    POINT,
    @SerializedName("linear")
    LINEAR
}
