/*
 * Carries one guestcard service's ids, category, validity dates, optional reduction rate and
 * type-specific details between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order, because a parcel is read back in the order it
 * was written.
 */
package com.meltero.ada.destinationticketui.guestcard

import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardServiceV2
import java.util.Date

data class GuestcardData(
    val guestcardId: Int,
    val servicePermissionId: Int,
    val category: String,
    val durationLower: Date,
    val durationUpper: Date,
    val reductionRate: String?,
    val typeSpecific: GuestcardServiceV2.TypeSpecific?
) : Parcelable {

    /**
     * A new Range is built on each call, and android.util.Range throws if durationUpper is earlier
     * than durationLower.
     */
    fun getDuration() = Range(durationLower, durationUpper)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(guestcardId)
        parcel.writeInt(servicePermissionId)
        parcel.writeString(category)
        // Dates go through Java serialization, so createFromParcel casts each one back to Date.
        parcel.writeSerializable(durationLower)
        parcel.writeSerializable(durationUpper)
        parcel.writeString(reductionRate)
        parcel.writeParcelable(typeSpecific, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuestcardData> {
        override fun createFromParcel(parcel: Parcel): GuestcardData {
            // The !! makes reading fail if the parcel holds a null category.
            return GuestcardData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readParcelable(GuestcardData::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GuestcardData?> {
            return arrayOfNulls(size)
        }
    }
}
