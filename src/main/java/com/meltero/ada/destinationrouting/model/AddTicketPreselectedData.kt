/*
 * Carries the identifiers used to preselect a ticket so they can travel in a Parcel. writeToParcel
 * writes the three strings in a fixed order, and the nested Creator reads them back in that same
 * order into the constructor.
 */
package com.meltero.ada.destinationrouting.model

import android.os.Parcel
import android.os.Parcelable

data class AddTicketPreselectedData(
    val orderItemId: String?,
    val userId: String? = null,
    val resortId: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. Reordering either side swaps
     * the fields on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderItemId)
        parcel.writeString(userId)
        parcel.writeString(resortId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddTicketPreselectedData> {
        override fun createFromParcel(parcel: Parcel): AddTicketPreselectedData {
            return AddTicketPreselectedData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddTicketPreselectedData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTicketPreselectedData> = Creator()
    }
}
