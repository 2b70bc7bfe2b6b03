/*
 * Turns a badge definition into display values. date is the formatted date of the most recent
 * earned badge, using the device locale, or null when the badge list is empty.
 */
package cc.belbero.android.screens.competions

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import java.text.SimpleDateFormat
import java.util.Locale

class EarnedBadgeViewHolderViewModel(badge: BadgeDefinitionEntity) {

    companion object {
        private val dateFormatter by lazy { SimpleDateFormat("d. MMMM yyyy, HH:mm", Locale.getDefault()) }
    }

    val key = badge.key
    val name = badge.name
    val icon = badge.iconUrl
    val date = badge.badges
        .sortedByDescending { it.date }
        .firstOrNull()
        ?.let { dateFormatter.format(it.date) }
}
