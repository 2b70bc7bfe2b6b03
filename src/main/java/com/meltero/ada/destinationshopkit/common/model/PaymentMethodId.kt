/*
 * Maps known payment method identifier strings to enum constants and marks which ones are credit
 * cards and support alias creation.
 */
package com.meltero.ada.destinationshopkit.common.model

import java.util.Locale

enum class PaymentMethodId(val id: String) {
    ALIPAY("alipay"),
    AMEXPRESS("amexpress"),
    DINERSCLUB("dinersclub"),
    GOOGLEPAY("google_pay"),
    MASTERCARD("mastercard"),
    PAYPAL("paypal"),
    POSTCARD("postcard"),
    POSTEFIN("postefin"),
    TWINT("twint"),
    VISA("visa"),
    WECHAT("wechat");

    /**
     * The when has no else branch, so a new constant will not compile until it is classified here.
     */
    val isCreditCard: Boolean
        get() = when (this) {
            AMEXPRESS, DINERSCLUB, MASTERCARD, VISA -> true
            ALIPAY, GOOGLEPAY, PAYPAL, POSTCARD, POSTEFIN, TWINT, WECHAT -> false
        }

    val supportsCreateAlias: Boolean
        get() = when (this) {
            AMEXPRESS, DINERSCLUB, MASTERCARD, VISA -> true
            ALIPAY, GOOGLEPAY, PAYPAL, POSTCARD, POSTEFIN, TWINT, WECHAT -> false
        }

    companion object {
        /**
         * The input is lowercased with Locale.ROOT, so "VISA" matches VISA. Any unmatched id, such
         * as "googlepay" without the underscore, returns null.
         */
        fun from(id: String): PaymentMethodId? {
            return values().firstOrNull { it.id == id.lowercase(Locale.ROOT) }
        }
    }
}
