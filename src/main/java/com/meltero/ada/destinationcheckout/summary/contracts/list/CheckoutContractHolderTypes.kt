/*
 * Distinct view type ids the checkout list wrappers report to the list.
 */
package com.meltero.ada.destinationcheckout.summary.contracts.list

internal const val CHECKOUT_HEADER_HOLDER_TYPE = 1
internal const val CHECKOUT_CONTRACT_DESCRIPTION_HOLDER_TYPE = 2
