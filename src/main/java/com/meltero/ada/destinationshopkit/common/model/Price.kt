/*
 * Pairs a numeric amount with a currency string as a value.
 */
package com.meltero.ada.destinationshopkit.common.model

data class Price(val value: Double, val currency: String) {
}
