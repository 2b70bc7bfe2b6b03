/*
 * An exception that carries an optional message string and an integer code.
 */
package com.meltero.ada.destinationpayment.payment

data class PaymentError(
    val errorMessage: String?,
    val errorCode: Int
) : Exception()
