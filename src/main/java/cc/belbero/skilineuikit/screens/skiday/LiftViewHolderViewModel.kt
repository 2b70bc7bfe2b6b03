/*
 * Holds a lift row's title, display time and checkpoint; the secondary constructor turns a Date
 * into an "HH:mm" string in the device locale.
 */
package cc.belbero.skilineuikit.screens.skiday

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiftViewHolderViewModel(
    val title: String,
    val time: String,
    val checkpoint: Checkpoint
) {
    constructor(title: String, date: Date, checkpoint: Checkpoint) : this(
        title = title,
        time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date),
        checkpoint = checkpoint
    )
}
