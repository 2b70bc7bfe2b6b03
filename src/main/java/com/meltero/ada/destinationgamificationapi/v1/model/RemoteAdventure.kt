/*
 * Adventure model that nests activities and items. Activities can nest adventures in turn, so the
 * two types refer to each other.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

import java.math.BigDecimal

/**
 * Only id is required; every other field defaults to null.
 */
data class RemoteAdventure(
    val id: String,
    val createdDate: String? = null,
    val currentlyAchievedPoints: BigDecimal? = null,
    val status: RemoteAdventureStatus? = null,
    val activities: List<RemoteActivity>? = null,
    val items: List<RemoteItem>? = null
)
