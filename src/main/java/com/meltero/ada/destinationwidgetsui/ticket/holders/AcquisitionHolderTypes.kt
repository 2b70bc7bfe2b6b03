/*
 * Distinct view-type ids that the acquisition holder wrappers return from their type property.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

internal const val ACQUISITION_FILLED_HOLDER_TYPE = 0
internal const val ACQUISITION_SELECTION_HOLDER_TYPE = 1
internal const val ACQUISITION_ADDITION_HOLDER_TYPE = 2
internal const val ACQUISITION_ADDITION_ANOTHER_HOLDER_TYPE = 3
