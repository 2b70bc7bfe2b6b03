/*
 * The two kinds of error a picker cell can report.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

enum class TicketPropertyPickerErrorType {
    MISSING,
    INAPPROPRIATE
}
