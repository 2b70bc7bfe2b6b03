/*
 * Holds a string value, a label and an optional URL, and makes them parcelable; the Parcel
 * constructor reads the three strings in the order writeToParcel writes them.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable

data class OptionObject(val value: String, val label: String, val url: String?): Parcelable {
        /**
         * value and label are asserted non-null, so a parcel with null in either of its first two
         * strings throws, while url may be null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
                parcel.writeString(label)
                parcel.writeString(url)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<OptionObject> {
                override fun createFromParcel(parcel: Parcel): OptionObject {
                        return OptionObject(parcel)
                }

                override fun newArray(size: Int): Array<OptionObject?> {
                        return arrayOfNulls(size)
                }
        }
}
