/*
 * Event row that reads its time from the wrapped data on each access. It is not a data class, so
 * equality is by identity.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import androidx.annotation.DrawableRes
import java.time.LocalDateTime

class SkiDayMediaUiModel(
    val data: MediaEventData,
    @DrawableRes val iconRes: Int
) : SkiDayEvent {
    override val time: LocalDateTime?
        get() = data.time
}
