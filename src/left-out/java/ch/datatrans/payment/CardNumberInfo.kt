package ch.datatrans.payment

internal class CardNumberInfo(
    val number: String,
    val cardType: CardBrandInfo
) {

    /**
     * The derived values are lazy and computed on first read; lengthValid is computed at
     * construction.
     */
    val formattedNumber = lazy(FormattedNumberInitializer(this))

    /** `true` if the number's length lies in the length range of the card type. */
    val lengthValid: Boolean = cardType.brand.lengthRange.contains(number.length)

    init {
        lazy(CardBrandResolver(this))
    }

    val maskedNumber = lazy(MaskedNumberInitializer(this))

    val expectedLength = lazy(CardLengthChecker(this))

    val checkDigit = lazy(CheckDigitInitializer(this))

    val readyState = lazy(ReadyStateInitializer(this))

    companion object {
        // @JvmField exposes EMPTY to Java as a static field.
        @JvmField
        val EMPTY = CardNumberInfo("", CardBrandInfo(emptyList()))
    }
}
