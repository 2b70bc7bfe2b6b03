/*
 * True when the value begins with lowercase "klarna"; the match is case-sensitive.
 */
package ch.datatrans.payment

object KlarnaPrefixMatcher : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.startsWith("klarna")
    }
}
