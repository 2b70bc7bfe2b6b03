package com.meltero.ada.destinationfoundationkit.util.currency

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

class CurrencyFormatterImpl(
    private val currencyCode: String,
    private val maxFractionDigits: Int = 2
) : CurrencyFormatter {
    /**
     * Lazy initialized decimal formatter that formats the price values appropriately.
     */
    private val formatter: DecimalFormat by lazy {
        // Takes symbol placement and separators from the device's default locale. Only the
        // currency and the maximum fraction digits are overridden.
        val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
        decimalFormat.maximumFractionDigits = maxFractionDigits
        // An unknown code throws IllegalArgumentException. Because the formatter is lazy, that
        // happens on the first format call, not at construction.
        decimalFormat.currency = Currency.getInstance(currencyCode)
        decimalFormat
    }

    /**
     * Formats the given price value using the set up currency code.
     *
     * @param price Value to format
     */
    override fun format(price: Double?): String? {
        return price?.let {
            formatter.format(it)
        }
    }

    override fun format(price: Double?, currencyCode: String?): String? {
        if (price != null && currencyCode != null) {
            val current = formatter.currency?.currencyCode
            // Swaps only when the code differs, and the change stays for later calls. A null price
            // or null code keeps the current currency.
            if (currencyCode != current) {
                formatter.currency = Currency.getInstance(currencyCode)
            }
        }
        return format(price)
    }
}
