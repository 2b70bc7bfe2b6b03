package ch.datatrans.payment

import android.os.Bundle

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager

import kotlin.coroutines.Continuation

/**
 * StatusListener that completes [cont] with the received bundle, except for
 * status 2 on success, where card info is requested instead.
 *
 * @property helper The SamsungPayHandler reference.
 * @property cont The Continuation for coroutine completion.
 */
internal class SamsungPayStatusListener(
    private val helper: SamsungPayHandler,
    private val cont: Continuation<Any>
) : StatusListener {

    /**
     * Every failure completes with the bundle; the status code is not inspected.
     */
    override fun onFail(status: Int, bundle: Bundle?) {
        helper.complete(cont, bundle)
    }

    override fun onSuccess(status: Int, bundle: Bundle?) {
        val code = status
        // Statuses 0, 1 and any unlisted value complete immediately; only 2 defers completion.
        when (code) {
            0 -> {
                helper.complete(cont, bundle)
            }

            1 -> {
                helper.complete(cont, bundle)
            }

            2 -> {
                // Request card info; the card info listener completes the continuation.
                val partnerInfo: PartnerInfo =
                    helper.partnerInfoFactory.createPartnerInfo(helper.partnerName)
                // A new PaymentManager and PartnerInfo are built on every status-2 callback.
                val paymentManager = PaymentManager(helper.context, partnerInfo)
                // The card info request carries an empty bundle.
                val reqData = Bundle()
                paymentManager.requestCardInfo(
                    reqData,
                    ch.datatrans.payment.SamsungPayCardInfoListener(
                        helper, cont
                    )
                )
            }

            else -> {
                // Unlisted status codes are handled the same way as 0 and 1.
                helper.complete(cont, bundle)
            }
        }
    }
}
