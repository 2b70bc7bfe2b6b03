/*
 * A singleton exception with no payload, so every throw reuses one instance.
 */
package com.meltero.ada.destinationpayment.payment

object InitTransactionError : Exception()
