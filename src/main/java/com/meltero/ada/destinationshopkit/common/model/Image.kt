/*
 * Holds an image URL and an optional description, and lets Android pass it through a Parcel by
 * writing and reading the two strings in the same order.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable

data class Image(val url: String, val description: String?): Parcelable {
        /**
         * Reads the fields in the order writeToParcel wrote them; url is asserted non-null, so a
         * parcel whose first string is null throws.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(description)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                        return Image(parcel)
                }

                override fun newArray(size: Int): Array<Image?> {
                        return arrayOfNulls(size)
                }
        }
}
