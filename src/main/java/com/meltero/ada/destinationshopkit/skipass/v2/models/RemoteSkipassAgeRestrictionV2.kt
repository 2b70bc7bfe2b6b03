/*
 * Holds an age range as two ints and round-trips it through a Parcel, writing min before max and
 * reading them back in that order; RemoteReductionV2 writes it inline inside its own parcel.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import android.os.Parcel
import android.os.Parcelable

data class RemoteSkipassAgeRestrictionV2(
    val min: Int,
    val max: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
    }

    companion object CREATOR : Parcelable.Creator<RemoteSkipassAgeRestrictionV2> {

        override fun createFromParcel(parcel: Parcel) =
            RemoteSkipassAgeRestrictionV2(
                min = parcel.readInt(),
                max = parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<RemoteSkipassAgeRestrictionV2>(size)
    }
}
