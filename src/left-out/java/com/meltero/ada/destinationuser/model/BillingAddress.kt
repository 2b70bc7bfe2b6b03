/*
 * Immutable data value holding the billing contact and postal fields of an Address; every field is
 * nullable, so any may be absent.
 */
package com.meltero.ada.destinationuser.model

data class BillingAddress(override val firstName: String?,
                          override val lastName: String?,
                          override val street: String?,
                          override val city: String?,
                          override val countryId: String?,
                          override val postcode: String?,
                          override val telephone: String?): Address
