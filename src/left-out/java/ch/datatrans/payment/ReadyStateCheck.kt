package ch.datatrans.payment

/**
 * Reusable lambda class for checking card number field ready state.
 *
 * Returns true only when [CardNumberInfo.cardType] is valid and both
 * [CardNumberInfo.formattedNumber] and [CardNumberInfo.checkDigit] are true.
 *
 * @property state The card number info holding field state.
 */
internal class ReadyStateCheck(
    private val state: CardNumberInfo
) : () -> Boolean {

    override fun invoke(): Boolean {
        // All three conditions must hold; && short-circuits, so later fields are not read once one
        // fails.
        return state.cardType.valid && state.formattedNumber.value && state.checkDigit.value
    }
}
