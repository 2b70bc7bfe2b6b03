/*
 * Prepares one badge definition for display, keeping the date of its most recent earned badge as
 * formatted text, or null when no badge has been earned.
 */
package cc.belbero.skilineuikit.screens.competions

import cc.belbero.skilinekit.model.BadgeDefinitionEntity

import java.text.SimpleDateFormat
import java.util.Locale

class EarnedBadgeViewHolderViewModel(badge: BadgeDefinitionEntity) {
    val key = badge.key
    val name = badge.name
    val icon = badge.iconUrl
    val date = badge.badges
            .sortedByDescending { it.date }
            .firstOrNull()
            ?.let {
                dateFormatter.format(it.date)
            }

    companion object {
        /**
         * One formatter is shared by all instances, and its locale is the default at first use.
         */
        private val dateFormatter by lazy {
            SimpleDateFormat("d. MMMM yyyy, HH:mm", Locale.getDefault())
        }
    }
}
