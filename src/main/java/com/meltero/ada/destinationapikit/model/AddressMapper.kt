/*
 * Converts addresses between the user model's Address and the generated API types.
 * mapToAddressInput builds the outgoing AddressInput, and the two mapToAddress overloads build
 * Address from the fragment's billing or shipping object. Which overload the caller picks decides
 * the resulting type, and typeOf turns that type back into AddressType for input.
 */
package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.AddressType
import com.meltero.ada.destinationuser.model.Address
import com.apollographql.apollo3.api.Optional

object AddressMapper {

    /**
     * Null first name, last name and telephone become absent Optionals, so those fields are left
     * out of the input. Null street, city, countryId or postcode become "", for example street =
     * null gives street = "".
     */
    fun mapToAddressInput(address: Address): AddressInput =
        AddressInput(
            typeOf(address),
            firstname = Optional.presentIfNotNull(address.firstName),
            lastname = Optional.presentIfNotNull(address.lastName),
            street = address.street ?: "",
            city = address.city ?: "",
            countryId = address.countryId ?: "",
            postcode = address.postcode ?: "",
            telephone = Optional.presentIfNotNull(address.telephone)

        )

    /**
     * Copies every field as it is, nulls included, and sets the type to BILLING.
     */
    fun mapToAddress(billingAddress: UserDetails.BillingAddress): Address =
        Address(
            firstName = billingAddress.firstName,
            lastName = billingAddress.lastName,
            street = billingAddress.street,
            city = billingAddress.city,
            countryId = billingAddress.countryId,
            postcode = billingAddress.postcode,
            telephone = billingAddress.telephone,
            type = Address.Type.BILLING
        )

    fun mapToAddress(shippingAddress: UserDetails.ShippingAddress): Address =
        Address(
            firstName = shippingAddress.firstName,
            lastName = shippingAddress.lastName,
            street = shippingAddress.street,
            city = shippingAddress.city,
            countryId = shippingAddress.countryId,
            postcode = shippingAddress.postcode,
            telephone = shippingAddress.telephone,
            type = Address.Type.SHIPPING
        )

    /**
     * when has no else branch, so adding an Address.Type value stops this from compiling until a
     * mapping is added.
     */
    private fun typeOf(address: Address): AddressType =
        when (address.type) {
            Address.Type.BILLING -> AddressType.BILLING
            Address.Type.SHIPPING -> AddressType.SHIPPING
        }
}
