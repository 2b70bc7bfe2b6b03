/*
 * Immutable shipping counterpart of BillingAddress with the same nullable Address fields; data
 * class equality never matches a BillingAddress holding identical values.
 */
package com.meltero.ada.destinationuser.model

data class ShippingAddress(override val firstName: String?,
                           override val lastName: String?,
                           override val street: String?,
                           override val city: String?,
                           override val countryId: String?,
                           override val postcode: String?,
                           override val telephone: String?) : Address
