/*
 * Returns the id captured at construction on every invocation.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

internal class TravellerIdProvider(private val id: String) : () -> String {
    override fun invoke(): String = id
}
