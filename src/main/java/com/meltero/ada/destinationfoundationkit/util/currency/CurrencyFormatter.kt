package com.meltero.ada.destinationfoundationkit.util.currency

/**
 * Both overloads return null for a null price. The two-argument form also changes the currency
 * that later one-argument calls use.
 */
interface CurrencyFormatter {
    /**
     * Formats the given price value using the set up currency code.
     * @param price Value to format
     */
    fun format(price: Double?): String?

    /**
     * Formats the price in the provided currency code. It also updates the currency formatter's currency code to the one provided.
     * @param price Value to format
     * @param currencyCode desired currency code to format value
     */
    fun format(price: Double?, currencyCode: String?): String?
}
