/*
 * Converts between the shop's customer and address models and the GraphQL API types. Outgoing
 * addresses become AddressInput values tagged with a billing or shipping type. Incoming
 * UserDetails become a Customer whose nested addresses borrow the user's names when they lack
 * their own. Gender is mapped by raw value, so values other than male or female become null.
 */
package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.AddressType
import com.meltero.ada.destinationshopkit.common.model.Customer

import java.util.Date

/**
 * Missing city, street, postcode, countryId and telephone are sent as empty strings. First and
 * last name are passed through unchanged.
 */
internal fun Address.asGraphQLAddressInput(type: AddressType): AddressInput {
    return AddressInput.builder()
        .type(type.asGraphQLType)
        .firstname(firstname)
        .lastname(lastname)
        .city(city ?: "")
        .street(street ?: "")
        .postcode(postcode ?: "")
        .countryId(countryId ?: "")
        .telephone(telephone ?: "")
        .build()
}

internal val AddressType.asGraphQLType: com.meltero.ada.destinationapikit.type.AddressType
    get() = when (this) {
        AddressType.billing -> com.meltero.ada.destinationapikit.type.AddressType.BILLING
        AddressType.shipping -> com.meltero.ada.destinationapikit.type.AddressType.SHIPPING
    }

internal val UserDetails.asCustomer: Customer
    get() {
        // An empty or unparsable birthdate is treated as missing
        val birthdate: Date? = try {
            // The date is parsed through a function reference to ApiDateFormatter.day, and any
            // exception it throws is caught below.
            birthdate()?.let { if (it.isEmpty()) null else it }?.let(ApiDateFormatter.day::parse)
        } catch (e: Exception) {
            null
        }
        // Customer is built positionally, with the fifth and ninth arguments left null. `this` is
        // passed to each address so that a missing name there falls back to the customer's.
        return Customer(
            firstname(),
            lastname(),
            gender()?.asGender,
            email(),
            null,
            birthdate,
            billingAddress()?.asAddress(this),
            shippingAddress()?.asAddress(this),
            null
        )
    }

internal val Gender.asGender: com.meltero.ada.destinationshopkit.common.model.Gender?
    get() = when (rawValue()) {
        Gender.MALE.rawValue() -> com.meltero.ada.destinationshopkit.common.model.Gender.MALE
        Gender.FEMALE.rawValue() -> com.meltero.ada.destinationshopkit.common.model.Gender.FEMALE
        else -> null
    }

/**
 * An address name that is null falls back to the matching UserDetails name. If userDetails is also
 * null, the name stays null.
 */
internal fun UserDetails.BillingAddress.asAddress(userDetails: UserDetails?): Address {
    return Address(
        firstName() ?: userDetails?.firstname(),
        lastName() ?: userDetails?.lastname(),
        street(),
        postcode(),
        city(),
        countryId(),
        telephone()
    )
}

/**
 * Same mapping as the billing variant, applied to the shipping address type.
 */
internal fun UserDetails.ShippingAddress.asAddress(userDetails: UserDetails?): Address {
    return Address(
        firstName() ?: userDetails?.firstname(),
        lastName() ?: userDetails?.lastname(),
        street(),
        postcode(),
        city(),
        countryId(),
        telephone()
    )
}
