/*
 * Carries the product id for the simple category as a TypeSpecific payload, parcelled as one
 * string.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleTypeSpecific(val productId: String): TypeSpecific {

    /**
     * Reads the single string that writeToParcel wrote; a null there makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<SimpleTypeSpecific> {
        override fun createFromParcel(parcel: Parcel): SimpleTypeSpecific {
            return SimpleTypeSpecific(parcel)
        }

        override fun newArray(size: Int): Array<SimpleTypeSpecific?> {
            return arrayOfNulls(size)
        }
    }
}
