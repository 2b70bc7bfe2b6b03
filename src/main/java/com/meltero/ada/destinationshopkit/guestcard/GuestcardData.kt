/*
 * Holds one guestcard's ids, category, validity dates and optional reduction rate, and lets it
 * pass through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, or later values would be read from the wrong bytes.
 */
package com.meltero.ada.destinationshopkit.guestcard

import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import java.util.Date

data class GuestcardData(
    val guestcardId: Int,
    val servicePermissionId: Int,
    val category: String,
    val durationLower: Date,
    val durationUpper: Date,
    val reductionRate: Double?
) : Parcelable {

    /**
     * Builds a new Range on each access, and Range's constructor throws if durationLower is after
     * durationUpper.
     */
    val duration: Range<Date> get() = Range<Date>(durationLower, durationUpper)

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(guestcardId)
            writeInt(servicePermissionId)
            writeString(category)
            writeSerializable(durationLower)
            writeSerializable(durationUpper)
            // Writes a 0/1 marker before the nullable rate, so the reader knows whether a double
            // follows.
            if (reductionRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(reductionRate)
            }
        }
    }

    class Creator : Parcelable.Creator<GuestcardData> {
        override fun createFromParcel(parcel: Parcel): GuestcardData {
            // Reads in exactly the order writeToParcel wrote.
            return GuestcardData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GuestcardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestcardData> = Creator()
    }
}
