/*
 * Holds a guestcard service permission's ids and its purchase and consumption states. fromRemote
 * builds it from the remote model, and it passes between Android components as a Parcelable. The
 * parcel constructor reads fields in the same order writeToParcel writes them: two ints, then the
 * two enum names as strings. valueOf turns those names back into constants.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardServicePermission
import com.meltero.ada.destinationshopkit.model.ConsumptionState
import com.meltero.ada.destinationshopkit.model.PurchaseState

data class GuestcardServicePermission(
    val id: Int,
    val guestcardId: Int,
    val purchaseState: PurchaseState,
    val consumptionState: ConsumptionState
) : Parcelable {

    /**
     * An unknown enum name makes valueOf throw, and a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        PurchaseState.valueOf(parcel.readString()!!),
        ConsumptionState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(guestcardId)
        // Enums are stored by name, so the writing and reading sides must share the same constant
        // names.
        parcel.writeString(purchaseState.name)
        parcel.writeString(consumptionState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GuestcardServicePermission> {
        override fun createFromParcel(parcel: Parcel): GuestcardServicePermission {
            return GuestcardServicePermission(parcel)
        }

        override fun newArray(size: Int): Array<GuestcardServicePermission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestcardServicePermission> = Creator()

        /**
         * Copies the remote fields one to one. Inside with(remote) the bare names resolve to the
         * remote's properties.
         */
        fun fromRemote(remote: RemoteGuestcardServicePermission): GuestcardServicePermission {
            return with(remote) {
                GuestcardServicePermission(
                    id, guestcardId, purchaseState, consumptionState
                )
            }
        }
    }
}
