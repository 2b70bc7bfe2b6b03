/*
 * Returned by collectItems with achieved ids and adventures; either list may be null.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

data class CollectItemsResponse(
    val currentlyAchieved: List<String>? = null,
    val adventures: List<RemoteAdventure>? = null
)
