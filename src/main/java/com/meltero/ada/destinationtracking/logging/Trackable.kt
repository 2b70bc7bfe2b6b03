/*
 * Contract for tracked events: an event name, a Bundle payload and whether Braze also receives it.
 */
package com.meltero.ada.destinationtracking.logging

import android.os.Bundle

interface Trackable {
    val data: Bundle
    val trackingName: String
    val trackViaBraze: Boolean
}
