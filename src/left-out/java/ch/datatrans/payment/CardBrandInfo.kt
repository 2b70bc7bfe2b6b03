/*
 * Derives what the card form shows for the BIN ranges that still match the typed number. With
 * exactly one range it takes that brand's payment method, CVV length, logo and lengths. With none
 * or several it builds a merged view with no payment method and a CVV length of 0.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.CardNumberLength
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class CardBrandInfo(possibleBINRanges: List<BinRange>) {
    val singleRange: Boolean
    val cvvLength: Int
    val paymentMethod: PaymentMethodType?
    val logos: List<Int>
    val hintResId: Int?
    val numberLength: CardNumberLength
    val validLengths: List<Int>

    init {
        when (possibleBINRanges.size) {
            1 -> {
                val local = possibleBINRanges.first()
                singleRange = true
                cvvLength = local.paymentMethod.cvvLength
                paymentMethod = local.paymentMethod
                logos = listOf(local.paymentMethod.logo)
                hintResId = null
                numberLength = local.numberLength
                validLengths = local.validLengths
            }

            else -> {
                singleRange = false
                cvvLength = 0
                paymentMethod = null
                // With no matching range, the unknown-card logo and hint are used. With several
                // ranges, each distinct brand logo is listed and no hint is set.
                val cond = possibleBINRanges.isEmpty()
                logos = if (cond) listOf(
                    unknownCardLogo
                ) else possibleBINRanges.map { it.paymentMethod.logo }.distinct()
                hintResId = if (cond) R.string.datatrans_sdk_unknown_card_hint else null
                // A length is kept only if all ranges agree on it. For example, two ranges with
                // different numberLength give Unique(16), and differing validLengths give 4, 8,
                // 12. An empty list has zero distinct values, so it also takes these fallbacks.
                numberLength = if (possibleBINRanges.map { it.numberLength }.distinct().size == 1) possibleBINRanges.first().numberLength else CardNumberLength.Unique(
                    16
                )
                validLengths =
                    if (possibleBINRanges.map { it.validLengths }.distinct().size == 1) possibleBINRanges.first().validLengths else listOf(
                        4,
                        8,
                        12
                    )
            }
        }
    }

    companion object {
        @JvmField
        internal val unknownCardLogo = R.drawable.dtpl_unknown_card
    }
}
