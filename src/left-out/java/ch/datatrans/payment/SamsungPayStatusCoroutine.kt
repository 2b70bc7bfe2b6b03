/*
 * Asks Samsung Pay for its status, using partner info built from the holder's config, and suspends
 * until SamsungPayStatusListener resumes the continuation.
 */
package ch.datatrans.payment

import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import kotlin.coroutines.suspendCoroutine

internal suspend fun requestSamsungPayStatus(holder: SamsungPayHandler): Any? = suspendCoroutine { cont ->
    val info = holder.helper.createPartnerInfo(holder.partnerConfig)
    val api = SamsungPay(holder.context, info)
    api.getSamsungPayStatus(SamsungPayStatusListener(holder, cont))
}
