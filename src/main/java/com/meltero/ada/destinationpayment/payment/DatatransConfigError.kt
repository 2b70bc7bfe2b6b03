package com.meltero.ada.destinationpayment.payment

/**
 * A single shared exception instance whose stack trace comes from first initialization.
 */
object DatatransConfigError : Exception()
