/*
 * Holds one journey card's timestamps, display text, teaser, validity window, deep link and
 * contents; a null readAt marks it unread for Journey.unreadCount.
 */
package com.meltero.ada.destinationapikit.model

import java.util.Date

data class JourneyCard(
    val id: String,
    val createdAt: Date,
    val modifiedAt: Date,
    val readAt: Date?,
    val title: String?,
    val subtitle: String?,
    val teaserImageUrl: String?,
    val teaserText: String?,
    val validFrom: Date?,
    val validUntil: Date?,
    val deepLink: String?,
    val contents: List<ContentInfo>,
)
