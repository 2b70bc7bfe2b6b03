/*
 * Runs the Samsung Pay status request on the IO dispatcher and suspends until its result arrives.
 */
package ch.datatrans.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun fetchPaymentStatus(holder: SamsungPayHandler): Any? =
    CoroutineScope(Dispatchers.IO).async {
        requestSamsungPayStatus(holder)
    }.await()
