/*
 * Describes a media item tied to a skiing event, with optional texts, preview and time, and flags
 * for video and user ownership.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import cc.belbero.skilinekit.model.SkiingEventEntity
import java.time.LocalDateTime

data class MediaEventData(
    val skiingEventId: String,
    val title: String?,
    val details: String?,
    val detailsLabel: Int?,
    val previewUrl: String?,
    val hasVideo: Boolean,
    val time: LocalDateTime?,
    val isUserMedia: Boolean,
    val eventType: SkiingEventEntity.EventType
)
