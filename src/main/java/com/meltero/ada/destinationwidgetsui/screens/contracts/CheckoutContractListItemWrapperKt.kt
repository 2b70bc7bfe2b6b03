/*
 * Holds the view type id that CheckoutContractListItemWrapper reports.
 */
package com.meltero.ada.destinationwidgetsui.screens.contracts

const val CHECKOUT_CONTRACT_HOLDER_TYPE: Int = 0
