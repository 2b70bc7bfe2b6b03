/*
 * Holds one guestcard service permission and flattens it into and out of an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and the nested Creator reads them back
 * in exactly that order, so the two must change together. Enums travel as their names, and each
 * nullable object is preceded by an int presence flag.
 */
package com.meltero.ada.destinationshopkit.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Guestcard
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GuestcardServicePermission(
    @SerializedName("id") val id: Int,
    val guestcardId: Int,
    val directPurchase: Boolean,
    val purchaseState: PurchaseState,
    val consumptionState: ConsumptionState,
    val guestcard: Guestcard?,
    val consumptionDate: ConsumptionDate?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(guestcardId)
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (directPurchase) 1 else 0)
        parcel.writeString(purchaseState.name)
        parcel.writeString(consumptionState.name)

        // Presence flag: 0 means null and nothing follows, 1 means the guestcard's own fields
        // follow.
        if (guestcard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guestcard.writeToParcel(parcel, flags)
        }

        if (consumptionDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consumptionDate.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<GuestcardServicePermission> {
        override fun newArray(size: Int): Array<GuestcardServicePermission?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): GuestcardServicePermission {
            return GuestcardServicePermission(
                id = parcel.readInt(),
                guestcardId = parcel.readInt(),
                directPurchase = parcel.readInt() != 0,
                purchaseState = PurchaseState.valueOf(parcel.readString()!!),
                consumptionState = ConsumptionState.valueOf(parcel.readString()!!),
                guestcard = if (parcel.readInt() == 0) null else Guestcard.CREATOR.createFromParcel(parcel),
                consumptionDate = if (parcel.readInt() == 0) null else parcelableCreator<ConsumptionDate>().createFromParcel(parcel)
            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GuestcardServicePermission> = Creator()
    }
}
