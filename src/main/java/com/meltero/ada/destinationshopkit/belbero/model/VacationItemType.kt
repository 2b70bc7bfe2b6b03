/*
 * Kinds of vacation items. Each SerializedName is the exact string Gson matches in an item's type
 * field, so changing one stops that kind from being read.
 */
package com.meltero.ada.destinationshopkit.belbero.model

import com.google.gson.annotations.SerializedName

public enum class VacationItemType {

    @SerializedName("SkiingDay")
    SKIING_DAY,

    @SerializedName("PhotopointPhoto")
    PHOTOPOINT_PHOTO,

    @SerializedName("SkiMovie")
    SKI_MOVIE,

    @SerializedName("SpeedPhoto")
    SPEED_PHOTO,

    @SerializedName("TimemeasurementPhoto")
    TIMEMEASUREMENT_PHOTO,

    @SerializedName("PhotostartPhoto")
    PHOTOSTART_PHOTO
}
