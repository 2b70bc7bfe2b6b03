/*
 * Lists the input kinds a ticket field can use. Only seven entries pass an explicit string id.
 */
package com.meltero.ada.destinationshopkit.tickets

enum class TicketFieldInputType(val id: String = "") {
    DURATION,
    DATE("date"),
    DATE_TIME("datetime"),
    REGION,
    MEDIUM,
    TRAVELLER,
    SELECTION,
    SWITCH,
    VALUE_STEPPER,
    LICENSE_PLATE,
    NOTE,
    STATIC_TEXT,
    TEXT_FIELD("text"),
    TEXT_AREA("textarea"),
    SINGLE_SELECT("select"),
    MULTI_SELECT("multiselect"),
    IMAGE_SELECTION("image-select")
}
