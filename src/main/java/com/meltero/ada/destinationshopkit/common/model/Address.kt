/*
 * Holds a postal address with a contact name and phone number. It can be passed between Android
 * components through Parcelable and can be built from the user module's address type.
 * writeToParcel and CREATOR must stay in step: the seven fields are written and read in the same
 * fixed order, so adding or reordering a field means changing both.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationuser.model.Address as UserAddress

data class Address(
    val firstname: String?,
    val lastname: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val countryId: String?,
    val telephone: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstname)
        out.writeString(lastname)
        out.writeString(street)
        out.writeString(postcode)
        out.writeString(city)
        out.writeString(countryId)
        out.writeString(telephone)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Reads the strings by position, in the exact order writeToParcel wrote them. A
            // mismatch would silently shift values between fields.
            override fun createFromParcel(parcel: Parcel): Address = Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }

        /**
         * A null input gives null. Otherwise fields are copied by name, with firstName and
         * lastName becoming firstname and lastname.
         */
        fun fromUserAddress(address: UserAddress?): Address? {
            return address?.let {
                Address(
                    firstname = it.firstName,
                    lastname = it.lastName,
                    street = it.street,
                    city = it.city,
                    countryId = it.countryId,
                    postcode = it.postcode,
                    telephone = it.telephone
                )
            }
        }
    }
}
