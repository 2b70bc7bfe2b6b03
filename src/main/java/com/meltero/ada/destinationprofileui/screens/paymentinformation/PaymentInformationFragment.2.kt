package com.meltero.ada.destinationprofileui.screens.paymentinformation

/**
 * Not the navigation argument key "hideBillingAddress"; lookups under one key never find the
 * other.
 */
private const val EXTRA_HIDE_BILLING_ADDRESS = "hide_billing_address"
