/*
 * Lists the filter kinds a menu item can have, each tied to the exact string expected in its type
 * field.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class FilterMenuItemType(val identifier: String) {
    DATE("Date"),
    GUESTS("Guests"),
    RATING("Rating"),
    PRICE("Price"),
    DISTANCE("Distance"),
    CATEGORY("Category"),
    TAG("Tag"),
    SEASON("Season"),
    REGION("Region"),
    FACILITIES("Facilities"),
    ROOM_FACILITIES("Room Facilities"),
    TYPE_OF_CUSINE("Type of Cuisine"),
    RESERVATION_POLICY("Reservation Policy"),
    PROPERTY_TYPE("Property Type"),
    LANGUAGE("Language"),
    CUSTOMER_SEGMENTS("Customer Segments"),
    TYPE_OF_TRANSPORTATION("Type of Transportation"),
    OPENING_HOURS("Opening Hours"),
    /**
     * UNKNOWN is the fallback result of from.
     */
    UNKNOWN("");


    companion object {
        /**
         * Scans entries in declaration order with exact, case-sensitive equality. For example,
         * "date" does not match "Date", and null matches nothing, so both fall back to UNKNOWN.
         */
        fun from(identifier: String?): FilterMenuItemType {
            return FilterMenuItemType.entries.firstOrNull { it.identifier == identifier } ?: UNKNOWN
        }
    }
}
