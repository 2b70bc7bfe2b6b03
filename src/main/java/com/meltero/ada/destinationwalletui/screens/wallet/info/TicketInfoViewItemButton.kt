/*
 * Pairs a button title with an optional click handler that gets a Context.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import android.content.Context

import com.meltero.ada.destinationfoundationkit.XMLText

data class TicketInfoViewItemButton(
    val title: XMLText
) {
    /**
     * It is declared in the body, so data class equality and copy ignore it; null means no
     * handler.
     */
    var onClick: ((context: Context) -> Unit)? = null
}
