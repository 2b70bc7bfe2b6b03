/*
 * Nests a Datatrans username and password under one datatrans field.
 */
package com.meltero.ada.destinationpayment.payment

data class Secret(
    val datatrans: Datatrans
) {
    data class Datatrans(
        val username: String,
        val password: String
    )
}
