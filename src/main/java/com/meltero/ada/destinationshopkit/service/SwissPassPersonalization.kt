/*
 * Pairs an id with a post code as one immutable, value-compared record.
 */
package com.meltero.ada.destinationshopkit.service

data class SwissPassPersonalization(val id: String, val postCode: String)
