/*
 * Keeps a duration as a raw code plus a display label, and parses the code into a typed unit that
 * converts to days. valueFrom maps the code to a Value subtype, and its days property gives a
 * comparable length. The Parcelable members write value then label, and CREATOR reads them back in
 * that same order.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import android.os.Parcel
import android.os.Parcelable

data class DurationV2(val value: String, val label: String) : Parcelable {

    sealed class Value {

        data class Days(val i: Int) : Value()
        data class Hours(val i: Int) : Value()
        data class Weeks(val i: Int) : Value()
        data class Seasons(val i: Int) : Value()
        data class Years(val i: Int) : Value()

        data class Other(val i: String) : Value()

        /**
         * Any Hours count maps to exactly one day; Seasons(3) gives 3 * 365 / 2 = 547.5.
         */
        val days: Double
            get() = when (this) {
                is Hours -> 1.0
                is Days -> i.toDouble()
                is Weeks -> i.toDouble() * 7
                // A season counts as half a year
                is Seasons -> i.toDouble() * 365 / 2
                is Years -> i.toDouble() * 365
                is Other -> 1.0
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DurationV2> {

            // The !! throws if a null string is read, which writeToParcel does not produce because
            // both fields are non-null.
            override fun createFromParcel(parcel: Parcel) = DurationV2(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DurationV2>(size)
        }

        // Raw values are a unit letter followed by a count, e.g. "D3"
        fun valueFrom(rawValue: String): Value {
            if (rawValue.length <= 1) return Value.Other(rawValue)
            val firstChar = rawValue.lowercase().first().toString()
            // Removes every occurrence of the unit letter, so "W2" becomes "2" and yields
            // Weeks(2); a non-numeric remainder falls back to Other.
            val value = rawValue.lowercase().replace(firstChar, "").toIntOrNull() ?: return Value.Other(rawValue)
            return when (firstChar) {
                "d" -> Value.Days(value)
                "h" -> Value.Hours(value)
                "w" -> Value.Weeks(value)
                "s" -> Value.Seasons(value)
                "y" -> Value.Years(value)
                else -> Value.Other(rawValue)
            }
        }
    }
}
