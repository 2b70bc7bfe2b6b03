/*
 * Groups a base URL with a username and password for Datatrans.
 */
package com.meltero.ada.destinationpayment.payment

data class DatatransConfiguration(
    val baseUrl: String,
    val username: String,
    val password: String
)
