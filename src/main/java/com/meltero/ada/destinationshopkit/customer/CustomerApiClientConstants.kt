/*
 * Declares three top-level string constants, named as keys for order item data.
 */
package com.meltero.ada.destinationshopkit.customer

const val ORDER_ITEM_DATA_JAMES_ID = "james"
const val ORDER_ITEM_DATA_BELBERO_TICKET_ID = "belberoTicketId"
const val ORDER_ITEM_DATA_IS_BELBERO_MEDIA_ENABLED = "enabledBelberoMedia"
