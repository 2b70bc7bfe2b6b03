/*
 * Describes a ticket medium as a display label plus a Value enum, and makes both parcelable so
 * they can travel between Android components. A MediaType parcel holds the label string followed
 * by the Value's enum name, so writeToParcel and the Parcel constructor must keep that order.
 * Value constants are matched to JSON strings through Gson's SerializedName, to raw strings
 * case-insensitively through from, and to a keycard model type through fromMediaType. The
 * companion factories build a MediaType either from a raw name or from a Value.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.google.gson.annotations.SerializedName

data class MediaType(val label: String, val value: Value): Parcelable {
        /**
         * Reads the label first, then hands the same parcel to Value's creator, which consumes the
         * next string; a null label, or a name that matches no constant, throws.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                Value.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                // Appends the Value's name straight after the label in the same parcel rather than
                // as a nested parcelable.
                value.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        enum class Value(val rawValue: String): Parcelable {
                /**
                 * Gson reads and writes each constant as its annotated string, which here always
                 * equals rawValue.
                 */
                @SerializedName("jsrCard")
                JSR_CARD("jsrCard"),

                @SerializedName("ticketCorner")
                TICKET_CORNER("ticketCorner"),

                @SerializedName("keycard")
                KEYCARD("keycard"),

                @SerializedName("groupPickup")
                GROUP_PICKUP("groupPickup"),

                @SerializedName("mobileFlow")
                MOBILE_FLOW("mobileFlow"),

                @SerializedName("pickup")
                PICKUP("pickup"),

                @SerializedName("swisspass")
                SWISSPASS("swisspass"),

                @SerializedName("voucher")
                VOUCHER("voucher"),

                @SerializedName("mailing")
                MAILING("mailing");

                /**
                 * Writes the constant's Kotlin name, not rawValue (for example JSR_CARD rather
                 * than jsrCard), because the creator restores it with valueOf.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object {
                        @JvmField val CREATOR: Parcelable.Creator<Value> =
                            object : Parcelable.Creator<Value> {

                                    override fun createFromParcel(parcel: Parcel) =
                                        Value.valueOf(parcel.readString()!!)

                                    override fun newArray(size: Int) = arrayOfNulls<Value>(size)
                            }

                        /**
                         * Case-insensitive lookup by rawValue that returns null when nothing
                         * matches; for example JSRCARD gives JSR_CARD, and an unknown string gives
                         * null.
                         */
                        fun from(rawValue: String) =
                            values().firstOrNull { it.rawValue.lowercase() == rawValue.lowercase() }

                        /**
                         * Only JSR_CARD and TICKET_CORNER have their own model type; every other
                         * Value, KEYCARD included, maps to SKIDATA.
                         */
                        fun fromMediaType(mediaType: Value) = when (mediaType) {
                                JSR_CARD -> Medium.Keycard.ModelType.AXESS
                                TICKET_CORNER -> Medium.Keycard.ModelType.TICKETCORNER
                                else -> Medium.Keycard.ModelType.SKIDATA
                        }
                }
        }

        companion object {
                const val KEY_CARD_PREFIX = "01-"
                const val KEY_CARD_NUMBER_LENGTH = 29
                const val JSR_NUMBER_LENGTH = 16
                const val DEFAULT_NUMBER_LENGTH = 50

                @JvmField val CREATOR: Parcelable.Creator<MediaType> =
                    object : Parcelable.Creator<MediaType> {
                            override fun createFromParcel(parcel: Parcel): MediaType {
                                    return MediaType(parcel)
                            }

                            override fun newArray(size: Int): Array<MediaType?> {
                                    return arrayOfNulls(size)
                            }
                    }

                /**
                 * Keeps the caller's spelling as the label, so fromMediaTypeName("KEYCARD") yields
                 * label KEYCARD with Value KEYCARD; returns null for unknown names.
                 */
                fun fromMediaTypeName(mediaTypeName: String) =
                    Value.from(mediaTypeName)?.let { MediaType(mediaTypeName, it) }

                /**
                 * Uses rawValue as the label; for example PICKUP gives the label pickup.
                 */
                fun fromMediaValue(value: Value) = MediaType(value.rawValue, value)
        }
}
