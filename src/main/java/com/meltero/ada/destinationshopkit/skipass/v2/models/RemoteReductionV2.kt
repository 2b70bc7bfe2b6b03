/*
 * Carries a reduction's name, optional label and optional age range, and flattens them into a
 * Parcel so they can be rebuilt in the same field order.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import android.os.Parcel
import android.os.Parcelable

class RemoteReductionV2(val name: String, val label: String?, val age: RemoteSkipassAgeRestrictionV2?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        // Writes a 1 or 0 presence flag before the nested age range; createFromParcel reads that
        // flag at the same point to decide whether to read one.
        age?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<RemoteReductionV2> {

        override fun createFromParcel(parcel: Parcel): RemoteReductionV2 {
            val name = requireNotNull(parcel.readString())
            val label = parcel.readString()
            return RemoteReductionV2(
                name = name,
                label = label,
                age = if (parcel.readInt() == 0) null else RemoteSkipassAgeRestrictionV2.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RemoteReductionV2?> = arrayOfNulls(size)
    }
}
