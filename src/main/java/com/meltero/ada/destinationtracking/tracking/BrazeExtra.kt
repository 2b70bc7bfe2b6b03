/*
 * Push extra decoded from JSON; badge is null when the JSON omits it.
 */
package com.meltero.ada.destinationtracking.tracking

data class BrazeExtra(val badge: Int?)
