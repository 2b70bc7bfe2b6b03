/*
 * Mutable accommodation search state: named filter value lists, free-text search, dates, guest
 * counts, child ages and sort order, defaulting to two adults and random order.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation

data class AccommodationFilterQuery(
    var filters: MutableMap<String, MutableList<String>> = mutableMapOf(),
    var search: String? = null,
    var departureDate: String? = null,
    var arrivalDate: String? = null,
    var numberOfAdults: Int = 2,
    var numberOfChildren: Int? = null,
    var childrenAges: MutableList<Int>? = null,
    var sorting: AccommodationSorting = AccommodationSorting.RANDOM,
)
