/*
 * Holds a button's title id together with its price as display text.
 */
package com.meltero.ada.destinationshopkit.checkout.summary

data class CheckoutButton(val titleId: Int, val price: String)
