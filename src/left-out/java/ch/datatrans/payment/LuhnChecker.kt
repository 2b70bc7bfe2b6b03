/*
 * Checks the card number with the Luhn checksum: reading digits from the right, every second digit
 * is doubled and reduced, and the sum must divide by 10; empty, non-numeric or Long-overflowing
 * input gives false.
 */
package ch.datatrans.payment

internal class LuhnChecker(private val cardInput: CardNumberInfo): () -> Boolean {
    override fun invoke() = cardInput.number.toLongOrNull()
        .let { it != null && cardInput.number.toCharArray().map { c -> c.toString().toInt() }
            .reversed().foldIndexed(0) { index, acc, d ->
                acc + (if (index % 2 == 0) d else when (d) {
                    // d*2%9 equals the digit sum of 2d for 0..8 (7 gives 14%9=5=1+4); 9 needs its
                    // own case because 18%9 would give 0 instead of 9.
                    9 -> 9
                    else -> d * 2 % 9
                })
            }.rem(10) == 0 }
}
