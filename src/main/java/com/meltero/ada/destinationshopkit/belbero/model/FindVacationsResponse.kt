/*
 * Wraps the list of Vacation objects that findVacations returns.
 */
package com.meltero.ada.destinationshopkit.belbero.model

class FindVacationsResponse(val items: List<Vacation>)
