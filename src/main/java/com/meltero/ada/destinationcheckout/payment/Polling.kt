/*
 * Pairs a retry count with a seconds value; the default is 10 and 5.
 */
package com.meltero.ada.destinationcheckout.payment

data class Polling(
    val retries: Long,
    val seconds: Long
) {
    companion object {
        val default = Polling(retries = 10, seconds = 5)
    }
}
