/*
 * Describes one ticket-info row, and data-class equality over these fields is what the providers'
 * distinct() calls compare.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationfoundationkit.XMLText

data class TicketInfoViewItem(
    val iconRes: Int,
    val description: XMLText,
    val value: XMLText,
    val button: TicketInfoViewItemButton? = null
)
