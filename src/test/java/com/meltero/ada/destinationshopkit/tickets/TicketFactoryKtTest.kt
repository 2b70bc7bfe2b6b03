package com.meltero.ada.destinationshopkit.tickets

import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI

class TicketFactoryKtTest {

    /** An EPR3 order reopened from its link (the wallet's edit) keeps its own station and reduction over the form's fixed ones. */
    @Test
    fun theLinksValuesOverrideTheEpr3FormsDefaults() {
        val items = URI("belbero://app/tickets/epr3priorityboarding?fromStation=11580&reduction=600_NORM.K")
            .appendEpr3PriorityBoardingValues().lowerCasedQueryItems()

        assertEquals("11580", items["fromstation"])
        assertEquals("600_NORM.K", items["reduction"])
        assertEquals("13402", items["tostation"])
    }
}
