/*
 * Holds a string resource id for a button title and its price text.
 */
package com.meltero.ada.destinationcheckout.summary

import androidx.annotation.StringRes

data class CheckoutButton(
    @StringRes val titleId: Int,
    val price: String
)
