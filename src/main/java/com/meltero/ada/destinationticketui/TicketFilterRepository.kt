/*
 * Gives the arrival date and region ids used to filter tickets.
 */
package com.meltero.ada.destinationticketui

import java.util.Date

public interface TicketFilterRepository {
    public fun getArrivalDate(): Date?
    public fun getRegionIds(): List<String>
}
