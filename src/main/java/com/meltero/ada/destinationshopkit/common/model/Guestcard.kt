/*
 * Models a guest card and makes it Parcelable so Android can pass it between components. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together. Dates and URLs travel as Serializable values. The nullable gender is
 * written after a presence flag.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL
import java.util.Date

data class Guestcard(
    val id: Int,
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
    val wallets: List<String>?,
    val voucherLink: URL?,
    val status: String,
    var guestcardDefinitionId: String? = null
) : Parcelable {

    /**
     * The cardType extension compares these identifier strings against type.
     */
    enum class CardType(val identifier: String) {
        ACCOMODATION_BASED("accomodationBased"),
        PACKAGE_TRAVEL("packageTravel"),
        EXTERNAL_SYSTEM("externalSystem")
    }

    /**
     * Each read must mirror writeToParcel field for field. A null firstName, lastName, code or
     * status throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        validFrom = parcel.readSerializable() as Date,
        validUntil = parcel.readSerializable() as Date,
        type = parcel.readString(),
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        gender =
            if (parcel.readInt() == 0)
                null
            else Gender.valueOf(parcel.readString()!!),
        email = parcel.readString(),
        birthdate = parcel.readSerializable() as Date?,
        code = parcel.readString()!!,
        icon = parcel.readSerializable() as URL?,
        wallets = parcel.createStringArrayList(),
        voucherLink = parcel.readSerializable() as URL?,
        status = parcel.readString()!!,
        guestcardDefinitionId = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validUntil)
        parcel.writeString(type)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Writes 1 and then the enum name when gender is set, or only 0 when it is null, so the
        // reader knows whether a name follows. For example, a null gender leaves just the int 0.
        gender?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeSerializable(birthdate)
        parcel.writeString(code)
        parcel.writeSerializable(icon)
        parcel.writeStringList(wallets)
        parcel.writeSerializable(voucherLink)
        parcel.writeString(status)
        parcel.writeString(guestcardDefinitionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR because Parcelable requires that name, and it rebuilds each
     * instance through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Guestcard> {
        override fun createFromParcel(parcel: Parcel): Guestcard {
            return Guestcard(parcel)
        }

        override fun newArray(size: Int): Array<Guestcard?> {
            return arrayOfNulls(size)
        }
    }
}
