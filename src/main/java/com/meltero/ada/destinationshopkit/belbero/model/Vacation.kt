/*
 * Holds one vacation's type, date range as strings, and its items.
 */
package com.meltero.ada.destinationshopkit.belbero.model

public class Vacation(
    public var type: String,
    public var date: String,
    public var endDate: String,
    public var items: List<VacationItem> = listOf()
)
