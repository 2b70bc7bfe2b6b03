/*
 * Event row for one photo, with an optional title, preview URL and time, plus the isUserMedia
 * flag.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import java.time.LocalDateTime

data class SkiDayPhotoUiModel (
    val skiingEventId: String,
    val title: String?,
    val previewUrl: String?,
    override val time: LocalDateTime?,
    val isUserMedia: Boolean
) : SkiDayEvent
