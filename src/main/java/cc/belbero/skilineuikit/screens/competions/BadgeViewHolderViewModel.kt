/*
 * Copies a badge definition's fields for binding; the count becomes text, and showBadge means at
 * least one earned badge.
 */
package cc.belbero.skilineuikit.screens.competions

import cc.belbero.skilinekit.model.BadgeDefinitionEntity

class BadgeViewHolderViewModel(badge: BadgeDefinitionEntity) {

    val key = badge.key
    val name = badge.name
    val iconUrl = badge.iconUrl
    val badgeCount = badge.badges.size.toString()
    val showBadge = badge.badges.size > 0
}
