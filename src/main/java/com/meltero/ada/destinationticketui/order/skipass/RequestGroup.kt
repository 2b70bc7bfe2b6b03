/*
 * Three-string value whose data class equality and hashing compare all three fields.
 */
package com.meltero.ada.destinationticketui.order.skipass

data class RequestGroup(val regionId: String, val day: String, val durationValue: String)
