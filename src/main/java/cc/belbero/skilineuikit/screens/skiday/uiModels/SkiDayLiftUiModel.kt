/*
 * List event holding a title and an optional time for formattedTime.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import java.time.LocalDateTime

data class SkiDayLiftUiModel(
    val title: String,
    override val time: LocalDateTime?
) : SkiDayEvent
