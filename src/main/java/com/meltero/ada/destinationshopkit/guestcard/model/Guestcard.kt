/*
 * Models a guest's card with its validity dates, optional type, birthdate and status. It can be
 * built from the remote model and passed through Android Parcels. Writing and reading must follow
 * the same field order. The type string is matched to CardType by the cardType extension.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.GuestcardState
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcard
import java.util.Date

data class Guestcard(
    val id: Int,
    val validFrom: Date,
    val validUntil: Date,
    val type: String?,
    val firstName: String,
    val lastName: String,
    val birthdate: Date?,
    val code: String,
    val status: GuestcardState?
) : Parcelable {

    /**
     * Known values of the type string. A null or unmatched type gives a null cardType.
     */
    enum class CardType(val identifier: String) {
        ACCOMMODATION_BASED("accommodationBased"),
        PACKAGE_TRAVEL("packageTravel"),
        EXTERNAL_SYSTEM("externalSystem")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeSerializable(validFrom)
            writeSerializable(validUntil)
            // type may be null, and writeString and readString carry null through unchanged.
            writeString(type)
            writeString(firstName)
            writeString(lastName)
            // birthdate may be null, and the reader casts it back with Date?.
            writeSerializable(birthdate)
            writeString(code)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stored by its enum name so that valueOf can rebuild it. A name with no matching
                // constant makes valueOf throw.
                writeString(status.name)
            }
        }
    }

    class Creator : Parcelable.Creator<Guestcard> {
        override fun createFromParcel(parcel: Parcel): Guestcard {
            return Guestcard(
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else GuestcardState.valueOf(parcel.readString() as String)
            )
        }

        override fun newArray(size: Int): Array<Guestcard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Guestcard> = Creator()

        /**
         * Copies the fields by position and converts the remote status through
         * GuestcardState.fromRemote.
         */
        fun fromRemote(remote: RemoteGuestcard) =
            with(remote) {
                Guestcard(
                    id, validFrom, validUntil, type, firstName, lastName, birthdate, code, GuestcardState.fromRemote(status)
                )
            }
    }
}

/**
 * Searches CardType values in order. For example, type "packageTravel" gives PACKAGE_TRAVEL.
 */
val Guestcard.cardType get() = Guestcard.CardType.values().find { it.identifier == type }
