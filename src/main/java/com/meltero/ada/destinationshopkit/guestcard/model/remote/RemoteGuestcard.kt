/*
 * Carries one guest card's identity, validity window, holder details, code, links and state
 * between Android components. It does this by flattening the card into a Parcel and rebuilding it
 * from one. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order. The CREATOR companion field hands incoming parcels to that constructor.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Gender
import java.net.URL
import java.util.Date

data class RemoteGuestcard(val id: Int,
                           val validFrom: Date,
                           val validUntil: Date,
                           val type: String?,
                           val firstName: String,
                           val lastName: String,
                           val gender: Gender?,
                           val email: String?,
                           val birthdate: Date?,
                           val code: String,
                           val icon: URL?,
                           val voucherLink: URL?,
                           val status: RemoteGuestcardState?): Parcelable {

    /**
     * Reads values back in exactly the sequence writeToParcel wrote them, so any mismatch shifts
     * every later read. Nullable enums arrive as an int flag: 0 means null and nothing follows.
     * Any other value means the name string follows and is resolved with valueOf, which throws if
     * the name is not a constant of that enum.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { readVal -> if (readVal == 0) null else Gender.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readSerializable() as URL?,
            parcel.readSerializable() as URL?,
            parcel.readInt().let { readState -> if (readState == 0) null else RemoteGuestcardState.valueOf(parcel.readString()!!) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeSerializable(validFrom)
            writeSerializable(validUntil)
            writeString(type)
            writeString(firstName)
            writeString(lastName)
            // Enums are sent by name after a presence flag: a present gender writes 1 and then its
            // name, while null writes only 0.
            gender?.let { g ->
                writeInt(1)
                writeString(g.name)
            } ?: run {
                writeInt(0)
            }
            writeString(email)
            writeSerializable(birthdate)
            writeString(code)
            writeSerializable(icon)
            writeSerializable(voucherLink)
            status?.let { s ->
                writeInt(1)
                writeString(s.name)
            } ?: run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<RemoteGuestcard> {
        override fun createFromParcel(parcel: Parcel): RemoteGuestcard {
            return RemoteGuestcard(parcel)
        }

        override fun newArray(size: Int): Array<RemoteGuestcard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RemoteGuestcard> = Creator()
    }

}
