/*
 * Body of the findVacations POST, where resortIds, after and before may be null but apiKey and
 * authToken may not.
 */
package com.meltero.ada.destinationshopkit.belbero.model

data class FindVacationsRequest(
    val resortIds: List<String>?,
    val after: String?,
    val before: String?,
    val apiKey: String,
    val authToken: String)
