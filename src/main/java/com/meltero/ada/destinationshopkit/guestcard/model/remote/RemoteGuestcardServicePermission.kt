/*
 * Moves one permission record for a guest card service across an Android Parcel, written and read
 * in the same fixed field order by writeToParcel and Creator. Enums travel as constant names and
 * are rebuilt with valueOf. The nullable guestcard and consumptionDate are each preceded by a
 * presence int.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.model.ConsumptionDate
import com.meltero.ada.destinationshopkit.model.ConsumptionState
import com.meltero.ada.destinationshopkit.model.PurchaseState
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RemoteGuestcardServicePermission(
    @SerializedName("id") val id: Int,
    val guestcardId: Int,
    val directPurchase: Boolean,
    val purchaseState: PurchaseState,
    val consumptionState: ConsumptionState,
    val guestcard: RemoteGuestcard?,
    val consumptionDate: ConsumptionDate?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(guestcardId)
        // The reader treats any non-zero value as true.
        parcel.writeInt(if (directPurchase) 1 else 0)
        parcel.writeString(purchaseState.name)
        parcel.writeString(consumptionState.name)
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoteGuestcardServicePermission> {
        override fun createFromParcel(parcel: Parcel): RemoteGuestcardServicePermission {
            // Kotlin evaluates constructor arguments left to right, so these inline reads consume
            // the parcel in the order writeToParcel wrote it. Reordering the parameters would
            // break decoding.
            return RemoteGuestcardServicePermission(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                PurchaseState.valueOf(parcel.readString()!!),
                ConsumptionState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else RemoteGuestcard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ConsumptionDate>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RemoteGuestcardServicePermission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteGuestcardServicePermission> = Creator()
    }
}
