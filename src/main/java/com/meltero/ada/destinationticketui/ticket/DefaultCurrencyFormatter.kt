/*
 * Builds a currency number format for the default locale with its currency symbol blanked, so
 * amounts keep currency grouping and decimals but show no symbol.
 */
package com.meltero.ada.destinationticketui.ticket

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

internal object DefaultCurrencyFormatter : () -> DecimalFormat {

    override fun invoke(): DecimalFormat {
        return (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
            // The getter hands out a copy, so the edited symbols only take effect once they are
            // set back below.
            val symbols: DecimalFormatSymbols = decimalFormatSymbols
            symbols.currencySymbol = ""
            this.decimalFormatSymbols = symbols
        }
    }
}
