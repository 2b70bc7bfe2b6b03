/*
 * Activity model; achieved has no default, so every constructor call must pass it.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

data class RemoteActivity(
    val id: String,
    val adventures: List<RemoteAdventure>? = null,
    val items: List<RemoteItem>? = null,
    val achieved: Boolean?
)
