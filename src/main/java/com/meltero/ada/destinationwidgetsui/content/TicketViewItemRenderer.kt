package com.meltero.ada.destinationwidgetsui.content

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket

interface TicketViewItemRenderer {

    /**
     * Suspending: callers must build the layout from a coroutine. Null when the ticket has nothing
     * to show.
     */
    suspend fun createTicketLayout(
        context: Context,
        ticket: Ticket,
        fragment: Fragment
    ): View?
}
