/*
 * An address of billing or shipping type, made Parcelable so it can be passed in Bundles and
 * Intents. writeToParcel and CREATOR must handle the fields in the same order. Every string field
 * may be null, but type may not.
 */
package com.meltero.ada.destinationuser.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val city: String?,
    val countryId: String?,
    val postcode: String?,
    val telephone: String?,
    val type: Type
) : Parcelable {
    enum class Type {
        BILLING,
        SHIPPING
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(street)
        out.writeString(city)
        out.writeString(countryId)
        out.writeString(postcode)
        out.writeString(telephone)
        // Written as the constant's name so CREATOR can restore it with valueOf.
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Reads in exactly the order writeToParcel wrote. valueOf throws if the stored name
            // matches no Type constant.
            override fun createFromParcel(parcel: Parcel) = Address(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                street = parcel.readString(),
                city = parcel.readString(),
                countryId = parcel.readString(),
                postcode = parcel.readString(),
                telephone = parcel.readString(),
                type = Type.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }
}
