/*
 * Lists the guestcard service categories, each with a raw string equal to the name Gson reads and
 * writes.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import com.google.gson.annotations.SerializedName

/**
 * rawValue repeats each serialized name, so keep the two in step when adding an entry.
 */
enum class GuestcardServiceCategory(val rawValue: String) {
    @SerializedName("event")
    EVENT("event"),

    @SerializedName("skipass")
    SKIPASS("skipass"),

    @SerializedName("simple")
    SIMPLE("simple"),

    @SerializedName("transport")
    TRANSPORT("transport")
}
