/*
 * Receives minus and plus taps along with the tapped row's index.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

interface GuestsAdapterCallback {
    fun onClickMinus(position: Int)
    fun onClickPlus(position: Int)
}
