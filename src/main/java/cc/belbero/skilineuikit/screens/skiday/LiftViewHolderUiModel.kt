/*
 * Holds a lift row's title, display time and checkpoint.
 */
package cc.belbero.skilineuikit.screens.skiday

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiftViewHolderUiModel(
    val title: String,
    val time: String,
    val checkpoint: Checkpoint
) {
    /**
     * Formats the date as 24-hour hours and minutes in the default locale, so 14:05 becomes
     * "14:05".
     */
    constructor(
        title: String,
        date: Date,
        checkpoint: Checkpoint
    ) : this(title, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), checkpoint)
}
