/*
 * Keeps numeric, alphanumeric and date range filter lists together as one value with structural
 * equality.
 */
package com.meltero.ada.destinationapikit.model

data class MapContentFilterWrapper(
    val numericFilters: List<FilterWrapper.Numeric>,
    val alphanumericFilters: List<FilterWrapper.Alphanumeric>,
    val dateRangeFilters: List<FilterWrapper.DateRange>
)
