package com.meltero.ada.destinationwalletui.screens.wallet

/**
 * The sender and the listener must use this exact key.
 */
private const val PARKING_LOCATION_REQUEST_KEY = "PARKING_LOCATION_REQUEST_KEY"
